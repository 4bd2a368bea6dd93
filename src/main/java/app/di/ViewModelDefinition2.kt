/*
 * Builds a BetsViewModel by resolving its nine constructor dependencies from the Koin scope by
 * type alone, without qualifiers, and ignores the parameters holder. Each dependency needs an
 * unqualified binding of its type, otherwise resolution throws.
 */
package app.di

import app.viewmodels.BetsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelDefinition2 : Function2<Scope, ParametersHolder, BetsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BetsViewModel {
        return BetsViewModel(
            sessionModel = scope.get(),
            sharedPrefsModel = scope.get(),
            serviceInteractor = scope.get(),
            resourceModel = scope.get(),
            betSlipManager = scope.get(),
            freebetRepository = scope.get(),
            apiErrorMapper = scope.get(),
            eventListUiEventHandlerFactory = scope.get(),
            entityMappingFailureReporter = scope.get()
        )
    }
}
