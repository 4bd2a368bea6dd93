/*
 * Shows an updating label above a progress bar and, when the progress is known, a percentage
 * beside them formatted for the current locale. The InProgress subtype chooses the bar:
 * Indeterminate gives a bar with no value, while Determinate passes its progress. The label column
 * takes all the width the percentage does not, through weight(1f). updateStatus forwards to it
 * inside composer.host and uses a bare Modifier when none is given.
 */
package app.update

import app.compose.letters.host
import app.update.AppUpdateDialogVisuals.Status.InProgress
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belmenix.app.R
import app.util.getDefaultLocale as currentLocale
import app.ui.theme.DimensionsProvider as AppDimens
import format.NumberStyle
import format.formatNumber

@Composable
fun UpdateStatus(status: InProgress, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = stringResource(id = R.string.app_update_dialog_label_updating),
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(modifier = Modifier.height(AppDimens.current.small))

            when (status) {
                is InProgress.Indeterminate -> {
                    LinearProgressIndicator(
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

                is InProgress.Determinate -> {
                    LinearProgressIndicator(
                        progress = { status.progress },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }

        // the percentage is only shown when the progress is known
        val progress = status.progress
        // status.progress is copied to a local first so that the null check smart-casts it to a
        // non-null number for the formatting below.
        if (progress != null) {
            Spacer(modifier = Modifier.width(AppDimens.current.medium))
            val format = NumberStyle.Percent
            val locale = currentLocale()
            // The formatted text is cached by progress and locale and rebuilt only when either one
            // changes; a NaN progress fails the require and throws during composition instead of
            // being formatted.
            val formattedProgress = remember(progress, locale) {
                require(!progress.isNaN()) { "Cannot format NaN" }
                formatNumber(progress, locale, format)
            }
            Text(
                text = formattedProgress,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
    }
}

/** UpdateStatus in the compiled form its restart lambda (StateInvoker) calls; a null modifier takes the default. */
fun updateStatus(status: InProgress, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { UpdateStatus(status, modifier ?: Modifier) }
