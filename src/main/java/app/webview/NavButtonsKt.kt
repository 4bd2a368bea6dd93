/*
 * Draws the web screen's row of back, forward and reload buttons. NavButtonBar reads each button's
 * visible and enabled flags from the NavButtonState. Each NavButton hands its enum entry's fixed
 * WebViewEvent to the shared onClick when pressed.
 */
@file:JvmName("NavButtonsKt")

package app.webview

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.Arrangement

/** One button of the web screen's nav bar and the event it sends. */
enum class NavButtonItem(val label: String, val event: WebViewEvent) {
    Back("Back", WebViewEvent.NavigateBack),
    Forward("Forward", WebViewEvent.NavigateForward),
    /**
     * The button's reload always goes out with directBaseLoad set to false.
     */
    Reload("Reload", WebViewEvent.Reload(directBaseLoad = false)),
}

/** Back, forward and reload for the page; each shows and enables as [navButtonState] says. */
@Composable
fun NavButtonBar(
    navButtonState: NavButtonState,
    modifier: Modifier,
    onClick: (WebViewEvent) -> Unit,
    contentPadding: WindowInsets,
) {
    // The insets pad the whole row, and SpaceEvenly spreads only the buttons that are shown, so a
    // hidden one leaves no gap.
    Row(modifier.windowInsetsPadding(contentPadding), horizontalArrangement = Arrangement.SpaceEvenly) {
        if (navButtonState.backwardVisible) NavButton(NavButtonItem.Back, navButtonState.backwardEnabled, onClick, Modifier)
        if (navButtonState.forwardVisible) NavButton(NavButtonItem.Forward, navButtonState.forwardEnabled, onClick, Modifier)
        if (navButtonState.reloadVisible) NavButton(NavButtonItem.Reload, navButtonState.reloadEnabled, onClick, Modifier)
    }
}

@Composable
fun NavButton(item: NavButtonItem, enabled: Boolean, onClick: (WebViewEvent) -> Unit, modifier: Modifier) {
    // The enum entry alone decides what a button sends, since the click passes on item.event
    // unchanged.
    TextButton(onClick = { onClick(item.event) }, modifier = modifier, enabled = enabled) { Text(item.label) }
}
