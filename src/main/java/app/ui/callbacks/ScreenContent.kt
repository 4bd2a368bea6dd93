/*
 * Wraps InfoBanner in a BoxScope composable lambda for slots that expect box content.
 */
package app.ui.callbacks

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import app.events.ViewEvent

/**
 * The lambda captures its arguments, and each composition draws the banner filling the whole box.
 */
internal fun infoBannerContent(
    state: InfoBannerState,
    onEvent: (ViewEvent) -> Unit,
    insets: WindowInsets,
): @Composable BoxScope.() -> Unit = {
    InfoBanner(state, onEvent, insets, Modifier.fillMaxSize())
}
