/*
 * Builds a HomeViewModel by resolving every constructor argument from the Koin scope, ignoring the
 * parameters holder.
 */
package app.di

import app.viewmodels.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

class ScreenViewModelDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        // Most arguments resolve by type alone. signalRBaseUrl, appVersion and baseUrl use the
        // qualifiers signalrBaseUrl, appVersionInfo and baseUrl, which must be registered under
        // exactly those names, otherwise resolution throws.
        return HomeViewModel(
            sessionModel = scope.get(),
            appConfigSource = scope.get(),
            serviceInteractor = scope.get(),
            quickBetManager = scope.get(),
            betSlipManager = scope.get(),
            freebetRepository = scope.get(),
            signalRBaseUrl = scope.get(qualifier = named("signalrBaseUrl")),
            liveEventsListManagerFactory = scope.get(),
            hotBetSource = scope.get(),
            cultureModel = scope.get(),
            appVersion = scope.get(named("appVersionInfo")),
            apiErrorMapper = scope.get(),
            resourceModel = scope.get(),
            eventListUiEventHandlerFactory = scope.get(),
            baseUrl = scope.get(named("baseUrl")),
            trackingModel = scope.get(),
            entityMappingFailureReporter = scope.get()
        )
    }
}
