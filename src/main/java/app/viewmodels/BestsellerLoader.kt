package app.viewmodels

import app.api.ServiceInteractor
import app.jalvedor.JalveDorManager
import app.contract.SessionModel
import app.eventlist.BetEventHandler
import app.error.ui.UiErrorMapper
import app.mapping.PreMatchMappers
import app.mapping2.FailureReporter
import app.mapping2.mapSkippingFailures
import app.nav.routes.BetToggleSource
import app.state.SelectionStateHolder
import com.belmenix.app.entities.domain.base.Resource

internal class BestsellerLoader(
    sessionModel: SessionModel,
    jalveDorManager: JalveDorManager,
    freebetRepository: SelectionStateHolder,
    serviceInteractor: ServiceInteractor,
    eventListUiEventHandlerFactory: BetEventHandler.Factory,
    apiErrorMapper: UiErrorMapper,
    private val entityMappingFailureReporter: FailureReporter,
) : PreMatchesBaseViewModel(
    sessionInteractor = sessionModel,
    jalveDorManager = jalveDorManager,
    selectionStateRepository = freebetRepository,
    serviceInteractor = serviceInteractor,
    eventListUiEventHandlerFactory = eventListUiEventHandlerFactory,
    errorMapper = apiErrorMapper,
    betToggleSource = BetToggleSource.Bestseller,
) {

    override suspend fun loadBestsellers(
        serviceInteractor: ServiceInteractor,
        callback: PreMatchesReloadCallback,
    ) {
        // Only Success and Error reach the callback; any other Resource state leaves it uncalled.
        val result = serviceInteractor.apiCall { getPreMatchBestsellers() }
        if (result is Resource.Success) {
            // Items that fail to map are dropped and passed to the reporter, so one bad entry
            // doesn't fail the list. Bestsellers are pre-match only, so the live list is always
            // empty.
            callback.onSuccess(
                preMatchItems = result.data.mapSkippingFailures(
                    mapper = PreMatchMappers,
                    reporter = entityMappingFailureReporter,
                ),
                liveItems = emptyList()
            )
        }
        if (result is Resource.Error) {
            callback.onError(result)
        }
    }
}
