/*
 * Loads the pre-match events of one league and hands them to the view. loadPreMatches calls the
 * API through the service interactor and maps the response with eventsByLeagueMapper, sending
 * mapping failures to the reporter. On success it sends a title and the events with odds-boost
 * bets to the view; on error it forwards the error resource.
 */
package app.viewmodels

import app.api.ServiceInteractor
import app.betslip.BetSlipManager
import app.contract.SessionModel
import app.error.ui.UiErrorMapper
import app.eventlist.BetEventHandler
import app.mapping.eventsByLeagueMapper
import app.mapping2.FailureReporter
import app.nav.routes.BetToggleSource
import app.state.SelectionStateHolder
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith

/**
 * The base class receives BetToggleSource.League, so bet-slip toggles from this screen are tagged
 * with the league source.
 */
class LeagueMatchesViewModel(
    internal val code: Int,
    sessionModel: SessionModel,
    betSlipManager: BetSlipManager,
    freebetRepository: SelectionStateHolder,
    serviceInteractor: ServiceInteractor,
    eventListUiEventHandlerFactory: BetEventHandler.Factory,
    apiErrorMapper: UiErrorMapper,
    private val entityMappingFailureReporter: FailureReporter,
) :
    PreMatchesBaseViewModel(
        sessionModel = sessionModel,
        betSlipManager = betSlipManager,
        freebetRepository = freebetRepository,
        serviceInteractor = serviceInteractor,
        eventListUiEventHandlerFactory = eventListUiEventHandlerFactory,
        apiErrorMapper = apiErrorMapper,
        betSlipToggleSource = BetToggleSource.League
    ) {
    override suspend fun loadPreMatches(
        serviceInteractor: ServiceInteractor,
        screenActionEventHandler: PreMatchesView
    ) {
        serviceInteractor.apiCall(LeagueMatchesLoadContinuation(this)).mapToDomainWith(
            eventsByLeagueMapper, entityMappingFailureReporter).apply {
            // A Resource that is neither Success nor Error triggers no callback at all.
            if (this is Resource.Success) {
                with(data) {
                    // The title joins sport and league names, so sport "Football" and league
                    // "Premier League" give "Football - Premier League".
                    screenActionEventHandler.onTitleLoaded("${sport.details.name} - ${league.name}")
                    screenActionEventHandler.onPreMatchesLoaded(events, oddsBoostBets)
                }
            }
            (this as? Resource.Error)?.let {
                screenActionEventHandler.onError(it)
            }
        }
    }
}
