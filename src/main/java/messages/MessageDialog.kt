package messages

import androidx.compose.runtime.Composable
import app.alrador.AlraDorDialogDefaults
import app.dialog2.DialogType
import app.events.PopupCommand
import app.events.ViewEvent

/** A message of the (German) reality check; the same visuals as the Lugas dialog's. */
typealias MessageDialogVisuals = app.alrador.LugasAlraDorDialogVisuals

object MessageDialog {
    /** The reality check alert (AlraDorDialogDefaults); its OK reports the pop-up as shown. */
    val content = object : DialogType<MessageDialogVisuals, ViewEvent> {
        @Composable
        override fun show(value: MessageDialogVisuals, onResult: (ViewEvent) -> Unit) {
            AlraDorDialogDefaults.visualsTransform.show(value) { onResult(PopupCommand.PopupDisplayed) }
        }
    }
}
