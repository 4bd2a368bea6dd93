/*
 * Chooses the quick bet card's body from the current QuickBetState and sends every user action
 * back through onEvent. States that carry bet infos show the bet slip section or one of its
 * variants together with the container's freebets. The success and unrecoverable-error screens
 * only offer closing, which emits CloseComponentClick.
 */
package app.eventlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.quickbet.QuickBetContainer
import app.quickbet.QuickBetManager.QuickBetState
import app.quickbet.ui.BetSlipSection
import app.quickbet.ui.showErrorDialog
import app.quickbet.ui.showQuickBetBetButton
import app.quickbet.ui.showQuickBetSuccess
import app.quickbet.ui.showQuickBetWaiting

@Composable
internal fun QuickBetCardContent(
    state: QuickBetContainer,
    onEvent: (BetSlipEvent) -> Unit
) {
    // A state that is not listed falls to the empty else branch and renders nothing.
    when (val quickBetState = state.state) {
        is QuickBetState.Initializing -> {
            showQuickBetWaiting(
                quickBetInfo = quickBetState.infos,
                freebetInfos = state.freebets,
                onEvent = onEvent
            )
        }
        is QuickBetState.Interactable -> {
            BetSlipSection(
                infos = quickBetState.infos,
                freebetInfos = state.freebets,
                enabled = true,
                onEvent = onEvent
            )
        }
        is QuickBetState.WaitingForApi -> {
            // This is the same section as for Interactable, but disabled, so it takes no input
            // while the API call runs.
            BetSlipSection(
                infos = quickBetState.infos,
                freebetInfos = state.freebets,
                enabled = false,
                onEvent = onEvent
            )
        }
        is QuickBetState.SubmissionSuccess -> {
            showQuickBetSuccess(
                onCloseButtonClick = { onEvent(BetSlipEvent.CloseComponentClick) },
                modifier = Modifier
            )
        }
        is QuickBetState.UnrecoverableError -> {
            // remember, keyed on onEvent, keeps one lambda instance across recompositions until
            // onEvent changes.
            val onClick = remember(onEvent) {
                { onEvent(BetSlipEvent.CloseComponentClick) }
            }
            showErrorDialog(
                onCloseButtonClick = onClick,
            )
        }
        is QuickBetState.WaitingForSubmission -> {
            // While the server submits the bet, it shows with a button that does nothing.
            showQuickBetBetButton(
                infos = quickBetState.infos,
                freebetInfos = state.freebets,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        else -> {}
    }
}
