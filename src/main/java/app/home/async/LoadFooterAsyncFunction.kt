/*
 * Loads the footer through the state manager's service interactor. On success it maps the response
 * to the domain model and stores it in the manager's footer state. On error it only logs, so the
 * footer state keeps its previous value.
 */
package app.home.async

import app.mapping2.mapToDomain
import app.webcookie.AppLogger
import com.belmenix.app.entities.domain.base.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class LoadFooterAsyncFunction(
    private val homeStateManager: HomeStateManager,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(
        coroutineScope: CoroutineScope
    ) {
        // The fetch is handed over as a function reference, so the interactor supplies the AppApi
        // and language code it runs with.
        val updatedFooterResult = homeStateManager.serviceInteractor.apiCall(FooterLanguageFunction()::invoke)
        if (updatedFooterResult is Resource.Success) {
            val footerResponse = updatedFooterResult.data
            // The mapped response replaces the old footer outright, and mapping failures go to the
            // manager's reporter.
            homeStateManager.footer.update { footer ->
                footerResponse.mapToDomain(homeStateManager.entityMappingFailureReporter)
            }
        }
        if (updatedFooterResult is Resource.Error) {
            AppLogger.e("Failed to fetch app footer. $updatedFooterResult")
        }
    }

}
