/*
 * Connects the update dialog to the DialogHost contract. DialogContent passes the visuals and the
 * result callback unchanged to AppUpdateDialog at full width, so the callback receives Skip or
 * Update from the dialog's buttons.
 */
package app.update

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.DialogHost
import app.compose.letters.host

object AppUpdateDialogHost : DialogHost<AppUpdateDialogVisuals, DismissRequestResult> {

    @Composable
    override fun DialogContent(
        visuals: AppUpdateDialogVisuals,
        onResult: (DismissRequestResult) -> Unit,
    ) {
        AppUpdateDialog(
            visuals = visuals,
            onResult = onResult,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    /** DialogContent in the compiled form its restart lambda (DeferredInvoker) calls. */
    fun Content(visuals: AppUpdateDialogVisuals, onResult: (DismissRequestResult) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        composer.host { DialogContent(visuals, onResult) }
}
