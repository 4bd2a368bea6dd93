/*
 * Builds a QuickBetManager for Koin by resolving each constructor dependency from the given scope.
 * The parameters holder is never read.
 */
package app.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import app.quickbet.QuickBetManager

class ApplicationScopeDefinition : Function2<Scope, ParametersHolder, QuickBetManager> {
    override fun invoke(scope: Scope, params: ParametersHolder): QuickBetManager {
        // Every argument resolves by type, except coroutineScope, which uses the
        // applicationCoroutineScope qualifier. If any binding is missing, its get call throws.
        return QuickBetManager(
            sessionModel = scope.get(),
            quickBetModel = scope.get(),
            freebetRepository = scope.get(),
            bettingSlipModel = scope.get(),
            trackingModel = scope.get(),
            bettingOrCasinoPlayTimeTracker = scope.get(),
            coroutineScope = scope.get(qualifier = named("applicationCoroutineScope"))
        )
    }
}
