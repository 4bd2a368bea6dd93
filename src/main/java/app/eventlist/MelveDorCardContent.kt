package app.eventlist

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import velbevex.MelveDorContainer
import velbevex.MelvedorManager.MelvedorState
import app.melvedor.ui.showErrorDialog
import app.melvedor.ui.showMelvedorBetButton
import app.melvedor.ui.showMelvedorBetSection
import app.melvedor.ui.showMelvedorSuccess
import app.melvedor.ui.showMelvedorWaiting

/**
 * Each quick bet state maps to one section. States not listed render nothing.
 */
@Composable
internal fun MelveDorCardContent(
    state: MelveDorContainer,
    onEvent: (JalveDorEvent) -> Unit
) {
    when (val melvedorState = state.state) {
        is MelvedorState.Initializing -> {
            // Initializing reuses the waiting view without a message.
            showMelvedorWaiting(
                infos = melvedorState.infos,
                jalveDorInfos = state.jalveDorInfos,
                betMessage = null
            )
        }
        is MelvedorState.Interactable -> {
            showMelvedorBetSection(
                infos = melvedorState.infos,
                jalveDorInfos = state.jalveDorInfos,
                editable = true,
                onEvent = onEvent
            )
        }
        is MelvedorState.WaitingForApi -> {
            // Same section as Interactable but not editable, so input stays fixed while the
            // request runs.
            showMelvedorBetSection(
                infos = melvedorState.infos,
                jalveDorInfos = state.jalveDorInfos,
                editable = false,
                onEvent = onEvent
            )
        }
        is MelvedorState.SubmissionSuccess -> {
            showMelvedorSuccess(
                infos = melvedorState.infos,
                jalveDorInfos = state.jalveDorInfos,
                onEvent = onEvent,
                onSubmitClick = null
            )
        }
        is MelvedorState.UnrecoverableError -> {
            // Keyed on onEvent, so the dismiss lambda keeps its identity across recompositions and
            // is rebuilt only when onEvent changes.
            val onClick = remember(onEvent) {
                { onEvent(JalveDorEvent.CloseComponentClick) }
            }
            showErrorDialog(
                onDismissRequest = onClick,
            )
        }
        is MelvedorState.WaitingForSubmission -> {
            // The click is turned into RefreshOddsButtonClick, which the handler maps to
            // acceptOdds().
            val onClick = remember(onEvent) {
                { onEvent(JalveDorEvent.RefreshOddsButtonClick) }
            }
            showMelvedorBetButton(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
            )
        }

        else -> {}
    }
}
