/*
 * Drives a pre-match event details screen that lists odds-boost bets. One resource, loaded for the
 * event id, feeds two outputs. screenStateFlow combines it with the session's odds format, the bet
 * slip's selected outcome ids and the saved scroll state into a LoadState2. sideEffectFlow merges
 * side effects sent through emitSideEffect with a navigation to the live details route once the
 * event has started. handleEvent routes UI actions to the bet toggler, the saved scroll state,
 * back navigation or a fresh request of the resource, and both flows start lazily inside
 * viewModelScope.
 */
package com.belmenix.app.viewmodels

import action.Action
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ButtonAction
import app.api.ErrorMapper
import app.api.ErrorUiModel
import app.api.ServiceInteractor
import app.betslip.BetSlipManager
import app.eventlist.BetToggleHandler
import com.belmenix.app.entities.domain.event.EventId
import app.navigation3.NavAction as GlobalSideEffect
import event.navigation.EventDetailNavigation
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.ui.IsLoadingPredicate2
import app.ui.LoadState2
import app.nav.action.NavAction
import app.nav.action.NavActionMapper
import app.error.ui.ActionNotice
import app.oddsboost.toOddsBoostUiModels
import app.ui.emptystate.OddsBoostAction
import com.belmenix.app.ui.compose.common.ScrollPosition
import app.ui.emptystate.OddsBoostResult
import app.resource.shared.toSharedResourceSource
import app.utils.flowresource.ResourceState
import app.nav.routes.BetToggleSource
import app.nav.routes.NavPopData
import app.nav.routes.NavRoutes
import app.contract.SessionModel
import app.sources.EventSource
import app.sources.PreMatchDetailsState
import app.util.debounceLoading

/**
 * The constructor is internal, so only code in this module can create it; the Int eventId is
 * turned into an EventId once, for the resource query.
 */
class PreMatchDetailsViewModel internal constructor(
    eventId: Int,
    preMatchDetailsSource: EventSource,
    serviceInteractor: ServiceInteractor,
    betTogglerFactory: BetToggleHandler.BetToggleHandlerFactory,
    sessionModel: SessionModel,
    betSlipManager: BetSlipManager,
    errorResolver: ErrorMapper,
    private val globalActionToSideEffectMapper: NavActionMapper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Both public flows read this one resourceFlow, so a call to request(Unit) on retry updates
     * the screen state and the started-event check together.
     */
    private val detailsStore = preMatchDetailsSource
        .asResourceSourceWithQuery(EventId.toEventId(eventId))
        .toSharedResourceSource(viewModelScope)

    /**
     * Side effects produced by the toggler come back through emitSideEffect, so they appear on
     * sideEffectFlow with every other side effect.
     */
    private val betToggler = betTogglerFactory.createStandard(
        betToggleSource = BetToggleSource.EventDetailPreMatch,
        sendSideEffect = ::emitSideEffect
    )

    /**
     * Kept in the SavedStateHandle under "scrollState", so the positions survive recreation,
     * starting at ScrollState.DEFAULT when nothing is stored; as a combine source, each update
     * re-emits the screen state.
     */
    private val scrollState = savedStateHandle.getMutableStateFlow(
        key = "scrollState",
        initialValue = ScrollState.DEFAULT
    )

    /**
     * Built with no replay and no buffer: emit suspends until every current subscriber has taken
     * the value, and it drops the value when nobody is subscribed.
     */
    private val sideEffectChannel = MutableSharedFlow<GlobalSideEffect>()

    /**
     * SharingStarted.Lazily starts the merge at the first subscriber and keeps it until
     * viewModelScope ends; with no replay, a navigation emitted while nothing collects is lost.
     */
    val sideEffectFlow = merge(
        sideEffectChannel,
        // Once the pre-match event has started, navigate to its live detail screen.
        detailsStore.resourceFlow.mapNotNull { resourceState ->
            val data = (resourceState as? ResourceState.Success<*>)?.data

            // Only Started produces a navigation; Valid, InvalidOrExpired, Loading and Failure all
            // map to null and are dropped by mapNotNull.
            if (data is PreMatchDetailsState.Started) {
                val liveDetailsParam = EventDetailNavigation.eventDetailParam(
                    eventId = data.liveEventId,
                    live = true,
                    baseUrlParams = serviceInteractor.getBaseUrlParams()
                )

                // The pop instruction names PreMatchDetailsRoute, so leaving for the live screen
                // also removes this pre-match route.
                GlobalSideEffect.RouteNavigation(
                    route = NavRoutes.EventDetailWebRoute,
                    param = liveDetailsParam,
                    popInstructions = persistentListOf(
                        NavPopData(route = NavRoutes.PreMatchDetailsRoute)
                    )
                )
            } else {
                null
            }
        }
    ).shareIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily
    )

    /**
     * combine emits only after all four sources have emitted once, then recomputes on any change;
     * a scroll update re-maps the same Success data with the new positions. Until then, and while
     * collection has not started, the value is LoadState2.Blank.
     */
    val screenStateFlow = combine(
        detailsStore.resourceFlow,
        sessionModel.events,
        betSlipManager.getOutcomeIds(),
        scrollState
    ) { resourceState, session, selectedIds, scrollState ->
        when (resourceState) {
            is ResourceState.Success -> when (val data = resourceState.data) {
                is PreMatchDetailsState.Valid -> {
                    // Odds are formatted with the session's odds format, and the bet slip ids let
                    // each bet show as selected or not.
                    LoadState2.Success(
                        OddsBoostResult.Valid(
                            data.details.oddsBoostBets.toOddsBoostUiModels(
                                oddsFormat = session.oddsFormat,
                                betSlipOutcomeIds = selectedIds
                            ),
                            scrollState.listScrollPosition,
                            scrollState.oddsBoostScrollPosition
                        )
                    )
                }

                is PreMatchDetailsState.Started ->
                    LoadState2.Blank

                is PreMatchDetailsState.InvalidOrExpired ->
                    LoadState2.Success(OddsBoostResult.EventInvalidOrExpired)
            }

            is ResourceState.Failure ->
                when (val error = errorResolver.map(resourceState.error)) {
                    is ErrorUiModel.GenericError -> {
                        // A button appears only when actionData is present. UnspecifiedAction
                        // becomes Retry, and the other two button actions are wrapped global
                        // navigation actions; handleEvent later unwraps both kinds.
                        LoadState2.Failure(
                            ActionNotice.Generic(
                                title = error.title,
                                description = error.description,
                                buttonData = error.actionData?.let { data ->
                                    ActionNotice.Generic.ButtonData(
                                        text = data.text,
                                        clickAction = when (val action = data.action) {
                                            is ButtonAction.OpenChangePasswordAction ->
                                                Action.WrappedGlobalAction(
                                                    NavAction.OpenChangePasswordScreen
                                                )

                                            is ButtonAction.OpenWebAction ->
                                                Action.WrappedGlobalAction(
                                                    NavAction.OpenWebScreen(action.url)
                                                )

                                            is ButtonAction.UnspecifiedAction -> Action.Retry
                                        }
                                    )
                                }
                            )
                        )
                    }

                    is ErrorUiModel.MaintenanceError -> {
                        // Maintenance errors carry no button, so the only retry path is the
                        // generic error's button.
                        LoadState2.Failure(ActionNotice.ServerMaintenance)
                    }
                }

            is ResourceState.Loading -> LoadState2.Loading
        }
    }.debounceLoading(
        isLoading = IsLoadingPredicate2()
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Lazily,
        initialValue = LoadState2.Blank
    )

    /**
     * Launching a coroutine lets callers that cannot suspend, such as the toggler's callback, send
     * a side effect even though emit may suspend.
     */
    fun emitSideEffect(sideEffect: GlobalSideEffect) {
        viewModelScope.launch {
            sideEffectChannel.emit(sideEffect)
        }
    }

    fun handleEvent(event: OddsBoostAction<out Action>) {
        // ErrorButtonClicked carries the clickAction built in screenStateFlow: Retry asks the
        // shared resource to load again, and a wrapped global action is mapped to a side effect by
        // globalActionToSideEffectMapper.
        when (event) {
            is OddsBoostAction.OddsBoostClicked -> {
                // Toggling adds the outcome to the bet slip or removes it, and the changed
                // getOutcomeIds then re-emits the screen state.
                betToggler.handle(event.betSelectData)
            }

            is OddsBoostAction.BackNavigationButtonClicked -> emitSideEffect(GlobalSideEffect.BackNavigation)
            is OddsBoostAction.OddsBoostScrollPositionUpdated -> scrollState.update {
                it.copy(listScrollPosition = event.position)
            }

            is OddsBoostAction.EmptyAction -> scrollState.update {
                // Only the odds-boost position is reset to zero; the list position stored in the
                // saved state keeps its value.
                it.copy(oddsBoostScrollPosition = ScrollPosition.ZERO)
            }

            is OddsBoostAction.ErrorButtonClicked -> when (val action = event.action) {
                is Action.Retry -> detailsStore.request(Unit)

                is Action.WrappedGlobalAction -> emitSideEffect(globalActionToSideEffectMapper.map(action.unwrapped))
            }
        }
    }
}
