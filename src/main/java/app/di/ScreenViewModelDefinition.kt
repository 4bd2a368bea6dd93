package app.di

import app.viewmodels.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ScreenViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // signalrBaseUrl and baseUrl are separate named definitions. Swapping the two qualifiers
        // still compiles but passes the wrong value. Every other argument resolves by type.
        return HomeViewModel(
            sessionModel = scope.get(),
            query = scope.get(),
            service = scope.get(),
            melvedorManager = scope.get(),
            jalveDorManager = scope.get(),
            selectionStateHolder = scope.get(),
            signalrBaseUrl = scope.get(qualifier = named("signalrBaseUrl")),
            liveEventsListManagerFactory = scope.get(),
            alriNorQuery = scope.get(),
            localeProvider = scope.get(),
            appVersionInfo = scope.get(named("appVersionInfo")),
            errorMapper = scope.get(),
            resourceProvider = scope.get(),
            betToggleFactory = scope.get(),
            baseUrl = scope.get(named("baseUrl")),
            trackingModel = scope.get(),
            failureReporter = scope.get()
        )
    }
}
