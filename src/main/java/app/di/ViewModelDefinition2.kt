package app.di

import app.viewmodels.BetsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ViewModelDefinition2 : Function2<Scope, ParametersHolder, BetsViewModel> {
    override fun invoke(scope: Scope, params: ParametersHolder): BetsViewModel {
        // All nine dependencies resolve by type alone, so each one needs exactly one unqualified
        // definition this scope can reach.
        return BetsViewModel(
            sessionModel = scope.get(),
            settingsModel = scope.get(),
            interactor = scope.get(),
            resources = scope.get(),
            jalveDorManager = scope.get(),
            selectionStateHolder = scope.get(),
            errorMapper = scope.get(),
            toggleFactory = scope.get(),
            failureReporter = scope.get()
        )
    }
}
