/*
 * Builds a BestsellerLoader from seven dependencies, each resolved from the Koin scope by type
 * alone with no qualifier. The parameters holder is never read. If any of these types is missing
 * from the graph, resolution fails and the call throws.
 */
package app.di

import app.viewmodels.BestsellerLoader
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin view model definition for [BestsellerLoader].
 */
class PreferenceViewModelFactory : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any = BestsellerLoader(
        p1.get<app.contract.SessionModel>(app.contract.SessionModel::class, null),
        p1.get<app.betslip.BetSlipManager>(app.betslip.BetSlipManager::class, null),
        p1.get<app.state.SelectionStateHolder>(
            app.state.SelectionStateHolder::class, null
        ),
        p1.get<app.api.ServiceInteractor>(
            app.api.ServiceInteractor::class, null
        ),
        p1.get<app.eventlist.BetEventHandler.Factory>(
            app.eventlist.BetEventHandler.Factory::class, null
        ),
        p1.get<app.error.ui.UiErrorMapper>(
            app.error.ui.UiErrorMapper::class, null
        ),
        p1.get<app.mapping2.FailureReporter>(
            app.mapping2.FailureReporter::class, null
        ),
    )
}
