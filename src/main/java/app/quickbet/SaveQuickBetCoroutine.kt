/*
 * Saves a quick bet and moves the manager's state with each answer from the payment gateway's
 * quote flow for the stake and optional free bet id. Each answer's bet slip becomes new
 * QuickBetInfos that keep the input's event, market, outcome and selection key. The submit state
 * picks the next state. A saved bet is also tracked and updates the main bet slip, the free bets
 * and the balances. An error from the flow ends it: a declined payment runs the login requester,
 * and any other error sets an unrecoverable error for the event.
 */
package app.quickbet

import app.contract.PaymentGateway
import com.belmenix.app.tracking2.AppsFlyerEvent as AnalyticsEvent
import app.bets.BetContext
import com.belmenix.app.entities.domain.Session
import com.belmenix.app.entities.domain.SubmitState
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import app.webcookie.AppLogger
import app.quickbet.QuickBetManager.Action
import app.quickbet.QuickBetManager.QuickBetState.Interactable
import app.quickbet.QuickBetManager.QuickBetState.SubmissionSuccess
import app.quickbet.QuickBetManager.QuickBetState.WaitingForSubmission
import java.lang.ref.WeakReference

/**
 * A non-null bookingCode is the free bet paying the stake: it changes the tracked event name and
 * clears the bonus choice on success. importDataId holds the login requester weakly, so a
 * requester already collected is skipped.
 */
internal suspend fun QuickBetManager.saveQuickBetCoroutine(
    stake: Double,
    bookingCode: Int?,
    input: QuickBetInfos,
    betContext: BetContext,
    importDataId: WeakReference<Action>
) {
    val stateFlow = state
    quickBetModel.quote(stake, bookingCode)
        .onEach { response ->
            val quickBetSlip = response.quickBetSlip
            // The session is read again for each answer, so a login between answers shows in the
            // new infos.
            val isAuthenticated = sessionModel.session is Session.Authenticated
            val next = QuickBetInfos(
                gameId = input.gameId,
                marketId = input.marketId,
                outcomeId = input.outcomeId,
                betSlip = quickBetSlip,
                isAuthenticated = isAuthenticated,
                selectionKey = input.selectionKey
            )
            when (quickBetSlip.submitState) {
                SubmitState.NotStarted -> {
                    stateFlow.update { Interactable(next) }
                }

                SubmitState.SubmitRunning -> {
                    stateFlow.update { WaitingForSubmission(next) }
                }

                SubmitState.Saved -> {
                    val sportId = input.selectionKey.sportId
                    val isInternalUser = (sessionModel.session as? Session.Authenticated)?.isInternalUser ?: false
                    // For example, bookingCode 7 tracks submit_melvedor_freebet_success, and a
                    // null bookingCode tracks submit_melvedor_success.
                    val quickBetEventName = if (bookingCode != null) {
                        "submit_melvedor_freebet_success"
                    } else {
                        "submit_melvedor_success"
                    }

                    trackQuickBetOpened(
                        quickBetEventName,
                        sportId,
                        betContext
                    )

                    //analytics
                    quickBetSlip.currency?.let { currency ->
                        trackingModel.trackAppsFlyerEvent(
                            AnalyticsEvent.StakeSubmittedEvent(quickBetSlip.stake, currency),
                            isInternalUser
                        )
                    }

                    // The main bet slip takes the outcomes the answer reports for it.
                    response.betCountMainBetSlip?.let { betSlip ->
                        betSlip.outcomes?.let {
                            bettingSlipModel.saveOutcomes(it)
                        }
                    }

                    // selectBonus(null) clears the chosen bonus, and no free bet matches a null
                    // id, so the stake stays. The used id then goes to the repository, and the
                    // free bets are hidden.
                    if (bookingCode != null) {
                        selectBonus(null)
                        freebetRepository.select(bookingCode)
                        freebetRepository.setVisible(false)
                    }
                    response.newBalance?.let { balances ->
                        sessionModel.setBalances(balances)
                    }
                    sessionModel.setSportId(1)
                    stateFlow.update { SubmissionSuccess(next) }
                }

                SubmitState.Failed -> {
                    stateFlow.update { Interactable(next) }
                }

                SubmitState.Unknown -> {
                    stateFlow.update { Interactable(next) }
                }
            }
        }
        .catch { throwable ->
            if (throwable is PaymentGateway.PaymentDeclinedException) {
                AppLogger.info("Melvedor needs Login - Redirect to Login Page")
                // The state is not changed here, so it keeps what save or the last answer set. The
                // requester opens the login only if it is still reachable.
                importDataId.get()?.perform()
            } else if (throwable is PaymentGateway.PaymentTimeoutException) {
                AppLogger.warn("No Melvedor found for current Session")
                setUnrecoverableError(input.gameId)
            } else {
                AppLogger.warn("API error while saving melvedor: $throwable")
                setUnrecoverableError(input.gameId)
            }
        }
        .collect()
}
