/*
 * Lays out the update dialog's two text buttons in a row, Skip then Update, with a medium-width
 * spacer between them. Only the Skip button takes the enabled flag. updateDialogButtons forwards
 * to it inside composer.host and uses a bare Modifier when none is given.
 */
package app.update

import app.compose.letters.host
import app.ui.TextButton as IwTextButton
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.belmenix.app.R
import app.ui.theme.DimensionsProvider as AppDimens

@Composable
internal fun UpdateDialogButtons(
    enabled: Boolean,
    onSkipButtonClick: () -> Unit,
    onUpdateButtonClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        IwTextButton(
            text = stringResource(id = R.string.app_update_dialog_button_skip),
            onClick = onSkipButtonClick,
            enabled = enabled,
        )
        Spacer(modifier = Modifier.width(AppDimens.current.medium))
        // No enabled argument is passed here, so this button's enabled state is IwTextButton's
        // default, whatever the enabled flag says.
        IwTextButton(
            text = stringResource(id = R.string.app_update_dialog_button_update),
            onClick = onUpdateButtonClick,
        )
    }
}

/** UpdateDialogButtons in the compiled form its restart lambda (FlagInvoker) calls; a null modifier takes the default. */
fun updateDialogButtons(enabled: Boolean, onSkipButtonClick: () -> Unit, onUpdateButtonClick: () -> Unit, modifier: Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) =
    composer.host { UpdateDialogButtons(enabled, onSkipButtonClick, onUpdateButtonClick, modifier ?: Modifier) }
