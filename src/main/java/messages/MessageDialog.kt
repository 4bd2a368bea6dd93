package messages

import androidx.compose.runtime.Composable
import app.realitycheck.RealityCheckDialogDefaults
import app.dialog2.DialogType
import app.events.PopupCommand
import app.events.ViewEvent

/** A message of the (German) reality check; the same visuals as the Lugas dialog's. */
typealias MessageDialogVisuals = app.realitycheck.LugasRealityCheckDialogVisuals

object MessageDialog {
    /** The reality check alert (RealityCheckDialogDefaults); its OK reports the pop-up as shown. */
    val content = object : DialogType<MessageDialogVisuals, ViewEvent> {
        @Composable
        override fun show(value: MessageDialogVisuals, onResult: (ViewEvent) -> Unit) {
            RealityCheckDialogDefaults.visualsTransform.show(value) { onResult(PopupCommand.PopupDisplayed) }
        }
    }
}
