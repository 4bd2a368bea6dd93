/*
 * Turns clicks from an event list into navigation, bet-slip toggles and quick bet actions.
 * handleEvent branches on the click type: event clicks build a route and pass it to
 * sendSideEffect, bet box clicks go to the BetToggleHandler, and quick bet events drive the
 * QuickBetManager held in BetEventMode.Enabled. The mode is fixed at construction, so a handler
 * built with Disabled throws on any quick bet event. The nested Factory builds both kinds and
 * fetches collaborators from its getter functions each time it creates a handler.
 */
package app.eventlist

import app.api.ServiceInteractor
import app.betslip.BetSlipManager
import app.contract.ResourceProvider
import app.debug2.isDebugBuild
import event.navigation.EventDetailNavigation
import app.nav.routes.BetToggleSource
import app.nav.routes.NavRoutes
import app.scrollstate.NavigationEvent
import app.quickbet.QuickBetManager
import app.quickbet.QuickBetManager.QuickBetState
import app.bets.BetContext
import com.belmenix.app.R
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.event.BaseEvent
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.nav.params.concrete.PreMatchDetailsParam
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.update

/**
 * The handler never navigates by itself. Every navigation it starts leaves through sendSideEffect,
 * and the Factory also hands this callback, wrapped, to the toggler.
 */
class BetEventHandler(
    val serviceInteractor: ServiceInteractor,
    val betToggler: BetToggleHandler,
    val resources: ResourceProvider,
    val betSlipManager: BetSlipManager,
    val betToggleSource: BetToggleSource,
    val quickBetState: BetEventMode,
    val sendSideEffect: (NavigationEvent) -> Unit
) {
    /**
     * Enabled carries what quick bets need: the manager, the context passed on save, and a lookup
     * that resolves an event's live flag, sport and league from its id.
     */
    sealed class BetEventMode {
        object Disabled : BetEventMode()
        class Enabled(
            val quickBetManager: QuickBetManager,
            val quickBetSource: BetContext,
            val getEventById: (EventId) -> BaseEvent?
        ) : BetEventMode()
    }

    /**
     * save receives this listener only through a WeakReference. Holding it in a field keeps it
     * strongly reachable for as long as the handler lives.
     */
    val loginRequester = EventItemNavigationListener(this)

    fun handleEvent(event: BetClickEvent) {
        when (event) {
            is BetClickEvent.EventClick -> {
                // With quick bets enabled, a lookup that returns null makes the branch return
                // before any navigation. A click on an unknown event then does nothing.
                val eventId = event.eventId
                // Without quick bets there is no event lookup, so the event is treated as not live
                val isLive = when (val mode = quickBetState) {
                    is BetEventMode.Enabled -> mode.getEventById(eventId)?.isLive ?: return
                    is BetEventMode.Disabled -> false
                }
                // Example: a long click on a non-live event in a debug build opens the native
                // pre-match details screen. The same click in a release build, any short click, or
                // any click on a live event opens the web event-detail route instead.
                val navigationEvent = if (isDebugBuild() && event.isLongClick && !isLive) {
                    NavigationEvent.RouteNavigationEvent(
                        route = NavRoutes.PreMatchDetailsRoute,
                        param = PreMatchDetailsParam(eventId)
                    )
                } else {
                    // The web parameter is built from the event id, the live flag and the
                    // service's base URL parameters, and popInstructions is given as an empty
                    // list.
                    NavigationEvent.RouteNavigationEvent(
                        route = NavRoutes.EventDetailWebRoute,
                        param = EventDetailNavigation.eventDetailParam(
                            eventId,
                            isLive,
                            serviceInteractor.getBaseUrlParams(),
                        ),
                        popInstructions = emptyList()
                    )
                }
                sendSideEffect(navigationEvent)
            }

            is BetClickEvent.BetBoxClick -> {
                val betSelectData = event.betSelectData
                // The Factory builds the toggler for this handler's mode (standard or quick bet),
                // so the same click can behave differently from one handler to another.
                betToggler.handle(betSelectData)
            }

            is BetClickEvent.QuickBetEvent -> {
                val quickBetEvent = event.event
                // Quick bet events are valid only in Enabled mode. In Disabled mode, error()
                // throws an IllegalStateException instead of ignoring the event.
                val betToggleState = when (val mode = quickBetState) {
                    is BetEventMode.Enabled -> mode
                    is BetEventMode.Disabled ->
                        error("Received a quick bet event even though quick bets are disabled")
                }
                val quickBetManager = betToggleState.quickBetManager
                when (quickBetEvent) {
                    is BetSlipEvent.DeleteBetButtonClick -> {
                        // The quick bet is hidden first, and then the selection is rebuilt from
                        // the event ids. If the lookup returns null, the selection is marked live,
                        // with SportId.Live and no league.
                        quickBetManager.hide()
                        val event = betToggleState.getEventById(quickBetEvent.eventId)
                        val betSelectData = BetSelectData(
                            quickBetEvent.eventId,
                            event?.isLive ?: true,
                            quickBetEvent.outcomeId,
                            quickBetEvent.marketId,
                            event?.sportId ?: SportId.Live,
                            event?.leagueId,
                        )
                        // Toggles the rebuilt selection in the shared bet slip, tagged with this
                        // handler's toggle source.
                        betSlipManager.toggleBetSlip(
                            bet = betSelectData,
                            isLive = false,
                            source = betToggleSource
                        )
                    }

                    // update reruns its lambda until the compare-and-set succeeds, so the lambda
                    // must stay free of side effects. Only the four listed states are rebuilt; any
                    // other state, Initializing included, comes back unchanged.
                    BetSlipEvent.TaxInfoVisibilityToggle -> {
                        // Flip the tax description on every state that carries bet infos
                        quickBetManager.state.update { state ->
                            when (state) {
                                is QuickBetState.Interactable -> QuickBetState.Interactable(
                                    state.infos.toggleTaxDescriptionVisibility()
                                )
                                is QuickBetState.WaitingForApi -> QuickBetState.WaitingForApi(
                                    state.infos.toggleTaxDescriptionVisibility()
                                )
                                is QuickBetState.SubmissionSuccess -> QuickBetState.SubmissionSuccess(
                                    state.infos.toggleTaxDescriptionVisibility()
                                )
                                is QuickBetState.WaitingForSubmission -> QuickBetState.WaitingForSubmission(
                                    state.infos.toggleTaxDescriptionVisibility()
                                )

                                else -> state
                            }
                        }
                    }

                    is BetSlipEvent.FreebetSelectionChange -> {
                        quickBetManager.selectBonus(quickBetEvent.freebetBonusId)
                    }

                    is BetSlipEvent.StakeChange -> {
                        quickBetManager.updateStake(quickBetEvent.newStake)
                    }

                    is BetSlipEvent.CloseComponentClick -> {
                        // Hides the quick bet without touching the bet slip. The card's success
                        // and error screens also send this event.
                        quickBetManager.hide()
                    }

                    is BetSlipEvent.ErrorDepositTextClick -> {
                        // The payin page gets a localized title and the PAYIN suffix.
                        val params = EventDetailNavigation.createWebScreenParam(
                            quickBetEvent.payinDestinationUrl,
                            resources.getString(R.string.menu_item_payin_title),
                            screenNameSuffix = BetToggleSource.PageOriginType.PAYIN
                        )
                        sendSideEffect(
                            NavigationEvent.RouteNavigationEvent(
                                route = NavRoutes.WebRoute,
                                param = params
                            )
                        )
                    }

                    is BetSlipEvent.MoreErrorInfoTextClick -> {
                        // Unlike the payin page, no title is passed here, and the suffix is INFO.
                        val params = EventDetailNavigation.createWebScreenParam(
                            quickBetEvent.destinationUrl,
                            screenNameSuffix = BetToggleSource.PageOriginType.INFO
                        )
                        sendSideEffect(
                            NavigationEvent.RouteNavigationEvent(
                                route = NavRoutes.WebRoute,
                                param = params
                            )
                        )
                    }

                    BetSlipEvent.RefreshOddsButtonClick -> {
                        quickBetManager.acceptOdds()
                    }

                    is BetSlipEvent.SaveButtonClick -> {
                        // The stake and freebet id come from the event itself, and the context is
                        // the one stored in Enabled mode. The login requester is passed weakly and
                        // stays alive through the loginRequester field.
                        quickBetManager.save(
                            stake = quickBetEvent.stake,
                            selectedFreebetId = quickBetEvent.selectedFreebetBonusId,
                            source = betToggleState.quickBetSource,
                            loginRequesterReference = WeakReference(loginRequester)
                        )
                    }
                }
            }
        }
    }

    /**
     * Each getter runs once per created handler. Whether handlers share a ServiceInteractor,
     * ResourceProvider or managers depends on what the getters return.
     */
    class Factory(
        val getServiceInteractor: () -> ServiceInteractor,
        val betTogglerFactory: BetToggleHandler.BetToggleHandlerFactory,
        val getResourceModel: () -> ResourceProvider,
        val getBetSlipManager: () -> BetSlipManager,
        val getQuickBetManager: () -> QuickBetManager
    ) {
        fun createBetToggle(
            betToggleSource: BetToggleSource,
            sendSideEffect: (NavigationEvent) -> Unit
        ): BetEventHandler {
            // Builds a handler without quick bets. The standard toggler gets sendSideEffect
            // wrapped in SideEffectMapper, and getQuickBetManager is never called.
            val serviceInteractor = getServiceInteractor()
            val betToggler = betTogglerFactory.createStandard(
                betToggleSource = betToggleSource,
                sendSideEffect = SideEffectMapper(sendSideEffect)
            )
            val resourceModel = getResourceModel()
            val betSlipManager = getBetSlipManager()
            return BetEventHandler(
                serviceInteractor = serviceInteractor,
                betToggler = betToggler,
                resources = resourceModel,
                betSlipManager = betSlipManager,
                quickBetState = BetEventMode.Disabled,
                betToggleSource = betToggleSource,
                sendSideEffect = sendSideEffect
            )
        }

        fun createQuickBet(
            betToggleSource: BetToggleSource,
            quickBetSource: BetContext,
            getEventById: (EventId) -> BaseEvent?,
            sendSideEffect: (NavigationEvent) -> Unit
        ): BetEventHandler {
            // Builds a quick bet handler. The quick-bet toggler gets sendSideEffect wrapped in
            // SideEffectRelay, and the caller's event lookup and context are stored in Enabled
            // mode.
            val serviceInteractor = getServiceInteractor()
            val betToggler = betTogglerFactory.createQuickBet(
                betToggleSource = betToggleSource,
                sendSideEffect = SideEffectRelay(sendSideEffect)
            )
            val resourceModel = getResourceModel()
            val betSlipManager = getBetSlipManager()
            val quickBetManager = getQuickBetManager()
            return BetEventHandler(
                serviceInteractor = serviceInteractor,
                betToggler = betToggler,
                resources = resourceModel,
                betSlipManager = betSlipManager,
                quickBetState = BetEventMode.Enabled(
                    quickBetManager = quickBetManager,
                    quickBetSource = quickBetSource,
                    getEventById = getEventById
                ),
                sendSideEffect = sendSideEffect,
                betToggleSource = betToggleSource
            )
        }
    }
}
