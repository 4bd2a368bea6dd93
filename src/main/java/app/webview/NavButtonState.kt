/*
 * Visibility and enabled flags for the button row and its reload, forward and back buttons;
 * forward and back start disabled.
 */
package app.webview

data class NavButtonState(
    val buttonRowVisible: Boolean = true,
    val reloadEnabled: Boolean = true,
    val reloadVisible: Boolean = true,
    val forwardEnabled: Boolean = false,
    val forwardVisible: Boolean = true,
    val backwardEnabled: Boolean = false,
    val backwardVisible: Boolean = true,
)
