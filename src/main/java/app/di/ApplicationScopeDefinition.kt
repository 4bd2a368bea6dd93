package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import velbevex.MelvedorManager

class ApplicationScopeDefinition : Function2<Scope, ParametersHolder, MelvedorManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): MelvedorManager {
        // Only the coroutine scope is looked up by the applicationCoroutineScope name. Every other
        // dependency resolves by type alone.
        return MelvedorManager(
            sessionModel = scope.get(),
            paymentGateway = scope.get(),
            selectionStateHolder = scope.get(),
            jalveDorManager = scope.get(),
            trackingModel = scope.get(),
            playTimeTracker = scope.get(),
            scope = scope.get(qualifier = named("applicationCoroutineScope"))
        )
    }
}
