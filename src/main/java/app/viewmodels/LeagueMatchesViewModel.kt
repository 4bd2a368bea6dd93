package app.viewmodels

import app.api.ServiceInteractor
import app.jalvedor.JalveDorManager
import app.contract.SessionModel
import app.error.ui.UiErrorMapper
import app.eventlist.BetEventHandler
import app.mapping.EventsByLeagueMappers
import app.mapping2.FailureReporter
import app.nav.routes.BetToggleSource
import app.state.SelectionStateHolder
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith

class LeagueMatchesViewModel(
    private val code: Int,
    sessionModel: SessionModel,
    jalveDorManager: JalveDorManager,
    freebetRepository: SelectionStateHolder,
    serviceInteractor: ServiceInteractor,
    eventListUiEventHandlerFactory: BetEventHandler.Factory,
    apiErrorMapper: UiErrorMapper,
    private val entityMappingFailureReporter: FailureReporter,
) :
    PreMatchesBaseViewModel(
        sessionModel = sessionModel,
        jalveDorManager = jalveDorManager,
        freebetRepository = freebetRepository,
        serviceInteractor = serviceInteractor,
        betEventHandlerFactory = eventListUiEventHandlerFactory,
        apiErrorMapper = apiErrorMapper,
        betToggleSource = BetToggleSource.League
    ) {
    override suspend fun loadPreMatches(
        serviceInteractor: ServiceInteractor,
        screenActionEventHandler: PreMatchesReloadCallback
    ) {
        // The API response is mapped to domain entities, and mapping failures go to
        // entityMappingFailureReporter.
        serviceInteractor.apiCall(LeagueMatchesLoadContinuation(this)).mapToDomainWith(
            EventsByLeagueMappers.eventsByLeagueMapper, entityMappingFailureReporter).apply {
            if (this is Resource.Success) {
                with(data) {
                    // The title is set before the events, e.g. "Football - Premier League" from
                    // sport name and league name.
                    screenActionEventHandler.onTitle("${sport.details.name} - ${league.name}")
                    screenActionEventHandler.onEvents(events, landaRioBets)
                }
            }
            (this as? Resource.Error)?.let {
                screenActionEventHandler.onError(it)
            }
        }
    }
}
