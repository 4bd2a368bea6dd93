package app.error.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host

/** ErrorContent in compiled form, as the load-state frame (ResultContentKt) calls it: the button hands back the notice. */
@Suppress("UNCHECKED_CAST")
fun ErrorContent(error: ActionNotice<*>, onButtonClick: Function1<*, *>, windowInsets: WindowInsets, modifier: Modifier?, withVisibilityAnimation: Boolean, composer: Composer, changed: Int) =
    composer.host { ErrorContent(error, onButtonClick as (ActionNotice.GenericActionNotice) -> Unit, windowInsets, modifier ?: Modifier, withVisibilityAnimation) }

/**
 * UiErrorContent in compiled form for a screen's UiError, as the load-state frame calls it: the message as a generic
 * notice (its button's title and event), the maintenance error as the maintenance notice.
 */
@Suppress("UNCHECKED_CAST")
fun UiErrorContent(error: UiError, onButtonClick: Function1<*, *>, windowInsets: WindowInsets, modifier: Modifier?, withVisibilityAnimation: Boolean, composer: Composer, changed: Int, default: Int) {
    val visuals = error.toNoticeVisuals()
    // $default bit 4: withVisibilityAnimation takes its default (true).
    val animate = if (default and 16 != 0) true else withVisibilityAnimation
    composer.host { UiErrorContent(visuals, onButtonClick as (NoticeVisuals.GenericNotice) -> Unit, windowInsets, modifier ?: Modifier, animate) }
}

/** A screen's error as the notice the error views show: the message with its button's title and event, or maintenance. */
fun UiError.toNoticeVisuals(): NoticeVisuals = when (this) {
    is UiError.UiErrorMessage -> NoticeVisuals.GenericNotice(title, description, hasButton, buttonActionTitle, actionEvent)
    UiError.UiErrorMaintenance -> NoticeVisuals.ServerMaintenance
}
