/*
 * Koin definition that builds a RealityCheckViewModel from the SessionListener resolved in the
 * calling scope and ignores the injected parameters.
 */
package app.di

import app.contract.SessionListener
import app.viewmodels.RealityCheckViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConfigPresenterDefinition : Function2<Scope, ParametersHolder, RealityCheckViewModel> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): RealityCheckViewModel {
        return RealityCheckViewModel(
            scope.get<SessionListener>()
        )
    }

}
