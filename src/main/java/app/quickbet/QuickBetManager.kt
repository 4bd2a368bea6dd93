package app.quickbet

import android.os.Bundle
import app.betslip.BetSlipManager
import app.contract.PaymentGateway
import app.contract.SessionModel
import app.contract.TrackingModel
import app.state.SelectionStateHolder
import app.timetracker.PlayTimeTracker
import app.util.AuthenticationChange
import app.session.changeKinds
import app.webcookie.AppLogger
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.Freebet
import com.belmenix.app.entities.domain.Odds
import com.belmenix.app.entities.domain.QuickBetSlip
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.SubmitState
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.sport.SportId
import format.formatBalance
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlin.time.Duration
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import sport.EventInfo
import sport.canBeUsedForQuickBet
import app.bets.BetContext
import java.lang.ref.WeakReference

class QuickBetManager(
    val sessionModel: SessionModel,
    val quickBetModel: PaymentGateway,
    val freebetRepository: SelectionStateHolder,
    val bettingSlipModel: BetSlipManager,
    val trackingModel: TrackingModel,
    val bettingOrCasinoPlayTimeTracker: PlayTimeTracker,
    val coroutineScope: CoroutineScope
) {

    /**
     * Holds the latest init request so a newer initQuickBet can cancel it before it completes.
     */
    private var pendingInitJob: Job? = null

    private inner class StateCollector : FlowCollector<AuthenticationChange> {
        override suspend fun emit(value: AuthenticationChange) {
            when (value) {
                AuthenticationChange.AUTHENTICATED -> {
                    val quickBetInfos = _state.value.infosOrNull
                    // Only a quick bet built while logged out is rebuilt, keeping its current
                    // stake. While initializing, infos are null, so a pending init is left to
                    // finish.
                    if(quickBetInfos != null && !quickBetInfos.isAuthenticated) {
                        AppLogger.debug("Init quick bet again to make sure if there is tax")
                        val betSelectionData = quickBetInfos.run {
                            BetSelectData(gameId, selectionKey.isLive, outcomeId, marketId, selectionKey.sportId, selectionKey.leagueId)
                        }
                        initQuickBet(betSelectionData, quickBetInfos.betSlip.stake)
                    }
                }
                // Logging out drops the quick bet UI and the selected bonus.
                AuthenticationChange.UNAUTHENTICATED -> hide()
                AuthenticationChange.NO_CHANGE -> Unit
            }
        }
    }

    val selectedBonusId: MutableStateFlow<Int?> = MutableStateFlow(null)

    private val _state: MutableStateFlow<QuickBetState> = MutableStateFlow(QuickBetState.NoQuickBetUI)

    val container: StateFlow<QuickBetContainer> = combine(
        sessionModel.events,
        _state,
        freebetRepository.selection,
        selectedBonusId,
        ::createQuickBetContainer
    ).stateIn(coroutineScope, SharingStarted.Eagerly,  createQuickBetContainer(
        sessionModel.session, _state.value, freebetRepository.selection.value, selectedBonusId.value))

    init {
        coroutineScope.launch {
            // Runs for the lifetime of coroutineScope and reacts to every login and logout.
            sessionModel.events.changeKinds().collect(StateCollector())
        }
    }


    fun trackQuickBetOpened(eventName: String, sportId: SportId?, context: BetContext){
        val bundle = Bundle().apply {
            putString("source", when(context){
                BetContext.Home -> "Home"
                BetContext.Live -> "Live"
                BetContext.ForYou -> "ForYou"
            })
            // The sport id is only added when it is known.
            sportId?.let {
                putString("iw_sport_id", it.toString())
            }
        }
        trackingModel.logFirebaseEvent(bundle, eventName)
    }

    fun initQuickBet(
        betSelectionData: BetSelectData,
        stake: Double?
    ) {
        // Cancel any running init so a late result for an earlier selection cannot overwrite the
        // state of the newer one.
        val job = pendingInitJob
        if(job != null && job.isActive){
            AppLogger.debug("Cancel previous melvedor init")
            job.cancel()
        }

        // Placeholder bet slip with zero stake and odds. infosOrNull returns null for
        // QuickBetInitializing, so these values never reach the container or the login re-init.
        val dummyBetSlip = QuickBetSlip(
            { _, _ -> 0.0 },
            SubmitState.NotStarted,
            Duration.ZERO,
            "",
            0.0,
            Odds.getDecimalOdds(0.0),
            sessionModel.session.oddsFormat,
            sessionModel.session.accountCurrency,
            null,
            null,
        )
        state.value = QuickBetState.Initializing(
            QuickBetInfos(
                gameId = betSelectionData.gameId,
                outcomeId = betSelectionData.outcomeId,
                marketId = betSelectionData.marketId,
                betSlip = dummyBetSlip,
                isAuthenticated = false,
                selectionKey = SelectionKey(betSelectionData.sportId, betSelectionData.leagueId, betSelectionData.isLive),
            ),
        )

        pendingInitJob = coroutineScope.launch {
            // The stake passed in goes to the request. Any later updateStake while initializing is
            // dropped, because that state is ignored there.
            val result = quickBetModel.submitPayment(betSelectionData.outcomeId, stake)
            // A cancelled request comes back as an error; a cancelled init leaves the state alone.
            ensureActive()
            // Only Success and Error change state. Any other result leaves the quick bet at
            // QuickBetInitializing.
            if (result is Resource.Success) {
                bettingSlipModel.saveOutcomes(result.data.betCountMainBetSlip.outcomes)
                // isAuthenticated is read when the result arrives, not when the init started.
                state.value = QuickBetState.Interactable(
                    infos = QuickBetInfos(
                        gameId = betSelectionData.gameId,
                        outcomeId = betSelectionData.outcomeId,
                        marketId = betSelectionData.marketId,
                        betSlip = result.data.quickBetSlip,
                        isAuthenticated = sessionModel.session is Session.Authenticated,
                        selectionKey = SelectionKey(betSelectionData.sportId, betSelectionData.leagueId, betSelectionData.isLive),
                    )
                )
            }
            if (result is Resource.Error) {
                AppLogger.error("Failed to create melvedor: $result")
                setUnrecoverableError(betSelectionData.gameId)
            }
        }
    }

    /**
     * Saves the quick bet with the stake, paid by the free bet when one is chosen; the state
     * follows the server's answers. A logged-out user is sent to the login through the requester.
     */
    fun save(stake: Double, selectedFreebetId: Int?, source: BetContext, loginRequesterReference: WeakReference<Action>) {
        val infos = _state.value.infosOrNull ?: return
        state.value = QuickBetState.WaitingForApi(infos)
        coroutineScope.launch {
            saveQuickBetCoroutine(stake, selectedFreebetId, infos, source, loginRequesterReference)
        }
    }

    /** Takes the changed odds of the quick bet, so it can be saved again. */
    fun acceptOdds() {
        val infos = _state.value.infosOrNull ?: return
        state.value = QuickBetState.WaitingForApi(infos)
        coroutineScope.launch {
            acceptQuickBetOddsCoroutine(infos)
        }
    }

    fun setUnrecoverableError(gameId: EventId) {
        state.value = QuickBetState.UnrecoverableError(gameId)
    }

    fun hide() {
        pendingInitJob?.cancel()
        // The bonus selection is cleared before the UI is dropped, so a later quick bet does not
        // start with an old freebet selected.
        selectBonus(null)
        state.value = QuickBetState.NoQuickBetUI
    }

    fun updateStake(stake: Double){
        // NoQuickBetUI, UnrecoverableError and QuickBetInitializing carry no usable bet slip, so
        // the stake change is discarded.
        when(val currentState = _state.value){
            is QuickBetState.WaitingForSubmission -> _state.value = currentState.copy(infos = currentState.infos.copy(betSlip = currentState.infos.betSlip.copy(stake = stake)))
            is QuickBetState.Interactable -> _state.value = currentState.copy(infos = currentState.infos.copy(betSlip = currentState.infos.betSlip.copy(stake = stake)))
            is QuickBetState.WaitingForApi -> _state.value = currentState.copy(infos = currentState.infos.copy(betSlip = currentState.infos.betSlip.copy(stake = stake)))
            is QuickBetState.SubmissionSuccess -> _state.value = currentState.copy(infos = currentState.infos.copy(betSlip = currentState.infos.betSlip.copy(stake = stake)))
            else -> {} // no stake info available
        }
    }

    val state: MutableStateFlow<QuickBetState>
        get() = _state

    fun createQuickBetContainer(
        session: Session,
        state: QuickBetState,
        freebets: ImmutableList<Freebet>,
        selectedBonusId: Int?
    ): QuickBetContainer {
        val infos = state.infosOrNull
        return QuickBetContainer(
            state = state,
            freebets = if (session is Session.Authenticated && infos != null) {
                freebets.map {
                    // The expiry time is converted to the device's default time zone before
                    // formatting.
                    val openTill = it.openTill.atZone(ZoneId.systemDefault()).toLocalDateTime()
                        .format(DateTimeFormatter.ofPattern("dd.MM.yyyy, HH:mm:ss"))
                    val bonusLeft = it.bonusLeft.formatBalance(session)

                    val eventInfo = infos.run {
                        EventInfo(
                            gameId,
                            selectionKey.isLive,
                            selectionKey.sportId,
                            selectionKey.leagueId
                        )

                    }
                    // Whether a freebet applies depends on the event and the current bet slip odds.
                    // With the placeholder odds of 0.0 it would never be evaluated, since infos
                    // are hidden then.
                    val isFreebetUseful = it.canBeUsedForQuickBet(eventInfo, infos.betSlip.odds)
                    FreebetItem(
                        it.bonusId,
                        it.name,
                        it.description,
                        openTill,
                        bonusLeft,
                        isFreebetUseful
                    )
                }.toImmutableList().let {
                    FreebetInfos(it, selectedBonusId)
                }
            } else {
                FreebetInfos()
            },
        )
    }

    fun selectBonus(bonusId: Int?){
        selectedBonusId.value =  bonusId
        // Selecting a freebet sets the stake to its remaining bonus amount. An id with no matching
        // freebet still updates selectedBonusId but leaves the stake unchanged.
        freebetRepository.selection.value.firstOrNull() {it.bonusId == bonusId}?.let {
            updateStake(it.bonusLeft)
        }
    }



    fun interface Action {
        fun perform()
    }

    sealed class QuickBetState {
        // Infos are not exposed while the quick bet is still initializing
        val infosOrNull: QuickBetInfos?
            get() = when (this) {
                is Interactable -> infos
                is WaitingForApi -> infos
                is WaitingForSubmission -> infos
                is SubmissionSuccess -> infos
                else -> null
            }
        data object NoQuickBetUI : QuickBetState()
        data class WaitingForSubmission(
            val infos: QuickBetInfos,
        ) : QuickBetState()
        data class UnrecoverableError(
            val eventId: EventId,
        ) : QuickBetState()
        data class WaitingForApi(
            val infos: QuickBetInfos,
        ) : QuickBetState()
        data class Interactable(
            val infos: QuickBetInfos,
        ) : QuickBetState()
        data class Initializing(
            val infos: QuickBetInfos,
        ) : QuickBetState()
        data class SubmissionSuccess(
            val infos: QuickBetInfos,
        ): QuickBetState()
    }
}
