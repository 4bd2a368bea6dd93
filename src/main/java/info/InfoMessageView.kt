package info

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.error.ui.NoticeVisuals
import app.error.ui.UiError
import app.ui.BaseScreen

/**
 * A notice in place of a list's content, drawn as the screens draw an error: a generic notice with its title,
 * description and button (a click hands the notice to onAction), the maintenance notice as the maintenance text.
 */
@Composable
fun InfoMessageView(
    message: NoticeVisuals,
    onAction: (NoticeVisuals.GenericNotice) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier,
) {
    val error = when (message) {
        is NoticeVisuals.GenericNotice ->
            UiError.UiErrorMessage(message.title, message.description, message.hasInlineButton, message.buttonText, message.buttonEvent)
        NoticeVisuals.ServerMaintenance -> UiError.UiErrorMaintenance
    }
    BaseScreen({ (message as? NoticeVisuals.GenericNotice)?.let(onAction) }, windowInsets, modifier, error) {}
}
