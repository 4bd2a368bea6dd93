/*
 * Toggles a selected outcome in the bet slip and shows a toast when the maximum bet count is hit.
 * When built with a quick bet manager, it also opens or hides quick bet for live outcomes. The
 * factory builds both variants through one path, which differs only in whether the quick bet
 * manager is fetched.
 */
package app.eventlist

import app.betslip.BetSlipManager
import app.betslip.BetSlipManager.ToggleResult
import app.nav.routes.BetToggleSource
import com.belmenix.app.R
import com.belmenix.app.entities.domain.BetSelectData
import app.navigation3.NavAction.ToastNavigation
import app.quickbet.QuickBetManager
import app.contract.ResourceProvider
import usecase.GetBetSlipManager
import usecase.GetQuickBetManager
import usecase.GetResourceModel

class BetToggleHandlerImpl(
    private val toggleController: BetSlipManager,
    private val betSource: BetToggleSource,
    private val resources: ResourceProvider,
    private val liveBetHandler: QuickBetManager?,
    private val sideEffectCallback: (ToastNavigation) -> Unit
) : BetToggleHandler {
    class BetToggleFactory(
        private val getBetSlipManager: GetBetSlipManager,
        private val getResourceModel: GetResourceModel,
        private val getQuickBetManager: GetQuickBetManager,
    ) : BetToggleHandler.BetToggleHandlerFactory {
        override fun createStandard(
            betToggleSource: BetToggleSource,
            sendSideEffect: (ToastNavigation) -> Unit
        ): BetToggleHandlerImpl {
            return createToggle(
                betToggleSource = betToggleSource,
                sendSideEffect = sendSideEffect,
                withQuickBet = false
            )
        }

        override fun createQuickBet(
            betToggleSource: BetToggleSource,
            sendSideEffect: SideEffectRelay
        ): BetToggleHandlerImpl {
            return createToggle(
                betToggleSource = betToggleSource,
                sendSideEffect = sendSideEffect,
                withQuickBet = true
            )
        }

        private fun createToggle(
            betToggleSource: BetToggleSource,
            sendSideEffect: (ToastNavigation) -> Unit,
            withQuickBet: Boolean
        ): BetToggleHandlerImpl {
            return BetToggleHandlerImpl(
                toggleController = getBetSlipManager(),
                betSource = betToggleSource,
                resources = getResourceModel(),
                liveBetHandler = if (withQuickBet) getQuickBetManager() else null,
                sideEffectCallback = sendSideEffect
            )
        }
    }

    override fun handle(betSelectData: BetSelectData) {
        // With quick bet enabled, the slip is asked to open quick bet only for a live outcome
        // tapped while the slip is still empty. Without quick bet, the flag is always false.
        val toggleResult = liveBetHandler?.let {
            val openQuickBet = betSelectData.isLive && toggleController.getOutcomeIds().value.isEmpty()
            toggleController.toggleBetSlip(betSelectData, openQuickBet, betSource)
        } ?: toggleController.toggleBetSlip(betSelectData, false, betSource)

        // Only MaxBetCountReached has a visible effect: its limit is formatted into the toast
        // message.
        when (toggleResult) {
            is ToggleResult.Done -> Unit
            is ToggleResult.MaxBetCountReached -> sideEffectCallback(
                ToastNavigation(
                    resources.formatString(
                        R.string.bet_maximum_count_reached,
                        toggleResult.maxBetCount
                    )
                )
            )
        }

        // The outcome ids are read again so the check sees the slip after the toggle.
        if (liveBetHandler != null && betSelectData.isLive) {
            val outcomeIds = toggleController.getOutcomeIds().value
            val isInBetSlip = outcomeIds.contains(betSelectData.outcomeId)

            // Quick bet stays open only when this outcome is the slip's single entry, and the
            // bonus is cleared. Example: tapping a live outcome on an empty slip gives one id, so
            // quick bet opens. Tapping it again removes it, and adding a second live outcome makes
            // two ids, so either case hides quick bet.
            if (outcomeIds.size < 2 && isInBetSlip) {
                liveBetHandler.initQuickBet(betSelectData, null)
                liveBetHandler.selectBonus(null)
            } else {
                liveBetHandler.hide()
            }
        }
    }
}
