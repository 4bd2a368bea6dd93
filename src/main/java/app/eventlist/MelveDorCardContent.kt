package app.eventlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.quickbet.MelveDorContainer
import app.quickbet.MelvedorManager.MelvedorState
import app.quickbet.ui.BetSlipSection
import app.quickbet.ui.showErrorDialog
import app.quickbet.ui.showMelvedorBetButton
import app.quickbet.ui.showMelvedorSuccess
import app.quickbet.ui.showMelvedorWaiting

/**
 * Each quick bet state maps to one section. States not listed render nothing.
 */
@Composable
internal fun MelveDorCardContent(
    state: MelveDorContainer,
    onEvent: (BetSlipEvent) -> Unit
) {
    when (val melvedorState = state.state) {
        is MelvedorState.Initializing -> {
            // Initializing reuses the waiting view without a message.
            showMelvedorWaiting(
                melvedorInfo = melvedorState.infos,
                freebetInfos = state.freebets,
                onEvent = onEvent
            )
        }
        is MelvedorState.Interactable -> {
            BetSlipSection(
                infos = melvedorState.infos,
                freebetInfos = state.freebets,
                enabled = true,
                onEvent = onEvent
            )
        }
        is MelvedorState.WaitingForApi -> {
            // Same section as Interactable but not editable, so input stays fixed while the
            // request runs.
            BetSlipSection(
                infos = melvedorState.infos,
                freebetInfos = state.freebets,
                enabled = false,
                onEvent = onEvent
            )
        }
        is MelvedorState.SubmissionSuccess -> {
            showMelvedorSuccess(
                onCloseButtonClick = { onEvent(BetSlipEvent.CloseComponentClick) },
                modifier = Modifier
            )
        }
        is MelvedorState.UnrecoverableError -> {
            // Keyed on onEvent, so the dismiss lambda keeps its identity across recompositions and
            // is rebuilt only when onEvent changes.
            val onClick = remember(onEvent) {
                { onEvent(BetSlipEvent.CloseComponentClick) }
            }
            showErrorDialog(
                onCloseButtonClick = onClick,
            )
        }
        is MelvedorState.WaitingForSubmission -> {
            // While the server submits the bet, it shows with a button that does nothing.
            showMelvedorBetButton(
                infos = melvedorState.infos,
                freebetInfos = state.freebets,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        else -> {}
    }
}
