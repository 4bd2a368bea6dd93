/*
 * Shows the dialog for a failed update download through the DialogHost contract. defaultVisuals
 * pairs a dismiss policy with this object as the content, and DialogContent reports the user's
 * choice through onResult. The skippable flag of AppUpdateErrorDialogVisuals drives both paths:
 * with skippable false, a dismiss request yields null instead of Skip and no skip button is drawn.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dialog.DialogHost
import app.dialog.DialogSpec
import app.ui.TextButton
import com.belmenix.app.R

/** The update error dialog's state: whether it offers skipping the update as well as retrying. */
data class AppUpdateErrorDialogVisuals(val skippable: Boolean)

/** The update error dialog's answer. */
enum class ErrorAction { Retry, Skip }

/** Shown when the update's download failed: retry, or skip when the update is not forced. */
object UpdateErrorDialog : DialogHost<AppUpdateErrorDialogVisuals, ErrorAction> {

    /** The dialog type; a dismiss request skips where skipping is offered. */
    val defaultVisuals = DialogSpec<AppUpdateErrorDialogVisuals, ErrorAction>(
        createDismissRequestResult = { visuals -> if (visuals.skippable) ErrorAction.Skip else null },
        content = this,
    )

    /**
     * Draws a fixed title and description with no details of the failure, then the answer buttons;
     * each button click reports one ErrorAction through onResult.
     */
    @Composable
    override fun DialogContent(visuals: AppUpdateErrorDialogVisuals, onResult: (ErrorAction) -> Unit) {
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(4),
            colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.background),
        ) {
            // The 24 dp padding, together with the 16 dp and 24 dp spacers below, sets the
            // vertical rhythm title, description, buttons.
            Column(Modifier.padding(24.dp)) {
                Text(stringResource(R.string.general_error_label_title), style = MaterialTheme.typography.titleLarge)
                Spacer(Modifier.height(16.dp))
                Text(stringResource(R.string.general_error_label_desc), style = MaterialTheme.typography.bodyMedium)
                Spacer(Modifier.height(24.dp))
                Row {
                    // Skip comes first in the row, with an 8 dp gap, only when skippable;
                    // otherwise the row holds the retry button alone.
                    if (visuals.skippable) {
                        TextButton(stringResource(R.string.app_update_dialog_button_skip), { onResult(ErrorAction.Skip) })
                        Spacer(Modifier.width(8.dp))
                    }
                    // Retry is offered in every case, so a non-skippable dialog has exactly one
                    // way to answer.
                    TextButton(stringResource(R.string.retry), { onResult(ErrorAction.Retry) })
                }
            }
        }
    }
}
