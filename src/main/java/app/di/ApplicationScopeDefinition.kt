package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.quickbet.MelvedorManager

class ApplicationScopeDefinition : Function2<Scope, ParametersHolder, MelvedorManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): MelvedorManager {
        // Only the coroutine scope is looked up by the applicationCoroutineScope name. Every other
        // dependency resolves by type alone.
        return MelvedorManager(
            sessionModel = scope.get(),
            melvedorModel = scope.get(),
            freebetRepository = scope.get(),
            bettingSlipModel = scope.get(),
            trackingModel = scope.get(),
            bettingOrCasinoPlayTimeTracker = scope.get(),
            coroutineScope = scope.get(qualifier = named("applicationCoroutineScope"))
        )
    }
}
