/*
 * Keeps the selected outcome ids in a ListStateHolder and syncs them with the server through
 * ServiceInteractor on an IO scope. A toggle changes the local set at once, then launches the add
 * or remove call, and undoes the local change if the call fails. pendingJobs is keyed by outcome
 * id, so a repeated toggle cancels the earlier call. After every local change the set size is
 * pushed to sessionModel.setLoginAttempts. Emissions on refreshSignal pass a 3-second debounce to
 * OutcomesReloadCollector, while reloadBetSlipOutcomes replaces the set with the server's list.
 */
package app.betslip

import android.os.Bundle
import app.api.ServiceInteractor
import app.contract.SessionModel
import app.contract.TrackingModel
import kotlinx.coroutines.SupervisorJob
import app.nav.routes.BetToggleSource
import app.sources.AppConfigQuery
import app.state.ListStateHolder
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.dto.BetRemoveDto
import com.belmenix.app.entities.dto.ClearBetSlipRequestDto
import com.belmenix.app.entities.dto.NewBetDataDto
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.collections.immutable.toPersistentSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.launch
import app.webcookie.AppLogger
import java.util.concurrent.ConcurrentHashMap

class BetSlipManagerImpl(
    private val serviceInteractor: ServiceInteractor,
    private val appConfigSource: AppConfigQuery,
    private val sessionModel: SessionModel,
    private val betSlipOutcomesRepo: ListStateHolder,
    private val trackingModel: TrackingModel,
) : BetSlipManager {

    /**
     * This default of 20 applies until the config fetch in init succeeds. If the fetch fails or
     * has not finished, toggles check against 20.
     */
    private var maxBetCount: Int = 20

    /**
     * With SupervisorJob, a failing add, remove or reload coroutine does not cancel its siblings.
     */
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * This holds the reload in flight. Each local change and addHotBet cancel it, so a server list
     * fetched before the change is not written over that change.
     */
    private var currentJob: Job? = null
    private val pendingJobs = ConcurrentHashMap<Int, Job>()

    // A true value requests a reload of the bet slip outcomes once emissions settle.
    private val refreshSignal = MutableSharedFlow<Boolean>()

    /**
     * Toggle decisions read this synchronously through .value, both for membership and for the
     * count limit.
     */
    private val outcomeIds: StateFlow<Set<Int>> = betSlipOutcomesRepo.getKeys()

    init {
        scope.launch {
            appConfigSource.fetch(Unit).also {
                if (it is Resource.Success) {
                    maxBetCount = it.data.features.maxBetCount
                }
                if (it is Resource.Error) {
                    AppLogger.error("Failed to get app config: $it")
                }
            }
        }
        // The debounce lets only the last value of a burst through, once 3 s pass with no
        // emission. For example, true at 0 s, true at 1 s and false at 2 s deliver a single false
        // at 5 s.
        scope.launch {
            refreshSignal
                .debounce(3000L)
                .collect(OutcomesReloadCollector(this@BetSlipManagerImpl))
        }
    }

    override fun getOutcomeIds(): StateFlow<Set<Int>> {
        return outcomeIds
    }

    /**
     * Duplicates collapse in the set, but the count passed on is the list size. For example, [5,
     * 5, 7] stores {5, 7} and passes 3.
     */
    override fun saveOutcomes(outcomes: ImmutableList<Int>) {
        betSlipOutcomesRepo.setOutcomes(outcomes = outcomes.toImmutableSet())
        sessionModel.setLoginAttempts(outcomes.size)
    }

    /**
     * The lock makes the membership and limit checks and the local update run as one step per
     * call. The launched network calls run outside the lock.
     */
    @Synchronized
    override fun toggleBetSlip(bet: BetSelectData, isLive: Boolean, source: BetToggleSource?): BetSlipManager.ToggleResult {
        // An earlier add or remove for the same outcome is cancelled first, so a quick add then
        // remove leaves only the remove request running.
        pendingJobs[bet.outcomeId]?.cancel()
        if (outcomeIds.value.contains(bet.outcomeId)) {
            removeFromSlip(bet = bet)
            pendingJobs[bet.outcomeId] = scope.launch {
                removeBet(bet = bet, source = source)
            }
        } else if (outcomeIds.value.size >= maxBetCount) {
            return BetSlipManager.ToggleResult.MaxBetCountReached(maxBetCount)
        } else {
            addToSlip(bet = bet)
            // A live bet is added only locally with no addBet request. It just asks for a refresh,
            // and it gets no pendingJobs entry.
            if (!isLive) {
                pendingJobs[bet.outcomeId] = scope.launch {
                    addBet(bet = bet, source = source)
                }
            } else {
                scope.launch {
                    refreshSignal.emit(value = true)
                }
            }
        }
        return BetSlipManager.ToggleResult.Done
    }

    override fun reloadBetSlipOutcomes() {
        currentJob?.cancel()
        currentJob = scope.launch {
            // The false enters the debounced stream and becomes the latest value of any burst in
            // progress. A null outcome list from the server stores an empty set and a count of 0.
            refreshSignal.emit(value = false)
            serviceInteractor.apiCall { getBettingSlipOutcomes(it.value) }
                .also { outcomesResponse ->
                    if (outcomesResponse is Resource.Success) {
                        outcomesResponse.data.outcomes.also { outcomes ->
                            betSlipOutcomesRepo.setOutcomes(outcomes = (outcomes ?: emptyList()).toImmutableSet())
                            sessionModel.setLoginAttempts(outcomes?.size ?: 0)
                        }
                    }
                    if (outcomesResponse is Resource.Error) {
                        AppLogger.error("Failed to update betting slip outcome in background. $outcomesResponse")
                    }
                }
        }
    }

    override suspend fun addHotBet(bets: List<BetSelectData>, source: BetToggleSource): BetSlipManager.HotBetResult {
        // All pending toggle calls are cancelled before the server slip is cleared. If the clear
        // fails, the result is Failure and the local set is unchanged.
        pendingJobs.forEach {
            it.value.cancel()
        }
        val clearBetSlipRequest = serviceInteractor.apiCall { removeAllBets(it.value, ClearBetSlipRequestDto()) }
        if (clearBetSlipRequest is Resource.Error) {
            return BetSlipManager.HotBetResult.Failure
        }
        AppLogger.debug("Jalvedor cleared")
        // The adds run one after another. A failed add is not reported, and the local set is still
        // set to every requested id, so the result is Success either way.
        bets.forEach { bet ->
            NewBetDataDto(
                eventId = bet.gameId.toInt(),
                offerId = bet.outcomeId,
                offerGroupId = bet.marketId,
                isLive = bet.isLive,
            ).let { newBetDataDto ->
                serviceInteractor.apiCall { addBet(it.value, newBetDataDto) }
                    .also {
                        if (it is Resource.Success) {
                            AppLogger.debug("Added hotbet with outcomeId " + bet.outcomeId)
                            trackBetEvent(bet, "add_to_cart", source)
                        }
                    }
            }
        }
        currentJob?.cancel()

        betSlipOutcomesRepo.setOutcomes(bets.map { it.outcomeId }.toPersistentSet())
        sessionModel.setLoginAttempts(outcomeIds.value.size)

        scope.launch {
            refreshSignal.emit(value = true)
        }

        return BetSlipManager.HotBetResult.Success
    }

    /**
     * On success this tracks add_to_cart and asks for a refresh. On error it removes the outcome
     * locally again and also asks for a refresh.
     */
    private suspend fun addBet(bet: BetSelectData, source: BetToggleSource?) {
        NewBetDataDto(
            eventId = bet.gameId.toInt(),
            offerId = bet.outcomeId,
            offerGroupId = bet.marketId,
            isLive = bet.isLive,
        ).let { newBetDataDto ->
            serviceInteractor.apiCall { addBet(it.value, newBetDataDto) }
                .also {
                    if (it is Resource.Success) {
                        AppLogger.debug("Added bet with outcomeId " + bet.outcomeId)
                        trackBetEvent(bet, "add_to_cart", source)
                        refreshSignal.emit(value = true)
                    }
                    if (it is Resource.Error) {
                        AppLogger.error("Failed to add bet with outcomeId " + newBetDataDto.offerId + " $it")
                        removeFromSlip(bet = bet)
                        refreshSignal.emit(value = true)
                    }
                }
        }
    }

    /**
     * This mirrors addBet. On error the outcome is put back locally, which undoes the early
     * removal in toggleBetSlip.
     */
    private suspend fun removeBet(bet: BetSelectData, source: BetToggleSource?) {
        bet.outcomeId.also { outcomeId ->
            serviceInteractor.apiCall { removeBet(it.value, BetRemoveDto(outcomeId)) }
                .also {
                    if (it is Resource.Success) {
                        AppLogger.debug("Removed bet with outcomeId $outcomeId")
                        trackBetEvent(bet, "remove_from_cart", source)
                        refreshSignal.emit(value = true)
                    }
                    if (it is Resource.Error) {
                        AppLogger.error("Failed to remove bet with outcomeId $outcomeId $it")
                        addToSlip(bet = bet)
                        refreshSignal.emit(value = true)
                    }
                }
        }
    }

    /**
     * The reload is cancelled first, so an older server list cannot replace the set after this
     * add. The count pushed is read back from the holder's flow.
     */
    private fun addToSlip(bet: BetSelectData) {
        currentJob?.cancel()
        betSlipOutcomesRepo.add(bet.outcomeId)
        sessionModel.setLoginAttempts(outcomeIds.value.size)
    }

    private fun removeFromSlip(bet: BetSelectData) {
        currentJob?.cancel()
        betSlipOutcomesRepo.remove(bet.outcomeId)
        sessionModel.setLoginAttempts(outcomeIds.value.size)
    }

    private fun trackBetEvent(bet: BetSelectData, type: String, source: BetToggleSource?) {
        Bundle().apply {
            putString("item_id", bet.outcomeId.toString())
            putString("event_id", bet.gameId.toString())
            putString("market_id", bet.marketId.toString())
            // When there is no source, the screen_name parameter is sent empty.
            putString("screen_name", source?.value.orEmpty())
            trackingModel.logFirebaseEvent(this, type)
        }
    }
}
