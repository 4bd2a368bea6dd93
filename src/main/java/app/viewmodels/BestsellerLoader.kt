/*
 * Loads bestseller pre-match events for a view model that shares session, bet slip and error
 * handling with PreMatchesBaseViewModel and tags bet-slip toggles as Bestseller. When
 * loadPreMatches is called with a view callback, it hands the mapped data or the error back
 * through that callback.
 */
package app.viewmodels

import app.api.ServiceInteractor
import app.betslip.BetSlipManager
import app.contract.SessionModel
import app.eventlist.BetEventHandler
import app.error.ui.UiErrorMapper
import app.mapping.preMatchMapper
import app.mapping2.FailureReporter
import app.mapping2.mapSkippingFailures
import app.nav.routes.BetToggleSource
import app.state.SelectionStateHolder
import com.belmenix.app.entities.domain.base.Resource

class BestsellerLoader(
    sessionModel: SessionModel,
    betSlipManager: BetSlipManager,
    freebetRepository: SelectionStateHolder,
    serviceInteractor: ServiceInteractor,
    eventListUiEventHandlerFactory: BetEventHandler.Factory,
    apiErrorMapper: UiErrorMapper,
    private val entityMappingFailureReporter: FailureReporter,
) : PreMatchesBaseViewModel(
    sessionModel = sessionModel,
    betSlipManager = betSlipManager,
    freebetRepository = freebetRepository,
    serviceInteractor = serviceInteractor,
    eventListUiEventHandlerFactory = eventListUiEventHandlerFactory,
    apiErrorMapper = apiErrorMapper,
    betSlipToggleSource = BetToggleSource.Bestseller,
) {

    override suspend fun loadPreMatches(
        serviceInteractor: ServiceInteractor,
        callback: PreMatchesView,
    ) {
        // The service interactor supplies the language code, and its value goes with this object
        // to BestSellersLoadCoroutine, whose load result comes back as a Resource.
        val result = serviceInteractor.apiCall { languageCode -> BestSellersLoadCoroutine(this, languageCode.value).load() }
        if (result is Resource.Success) {
            callback.onPreMatchesLoaded(
                result.data.mapSkippingFailures(
                    preMatchMapper,
                    entityMappingFailureReporter,
                ),
                emptyList()
            )
        }
        // Success and Error are tested separately, so a result of any other Resource kind reaches
        // neither callback.
        if (result is Resource.Error) {
            callback.onError(result)
        }
    }
}
