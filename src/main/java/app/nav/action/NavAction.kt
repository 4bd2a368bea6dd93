/*
 * Closed set of navigation requests handled by NavActionMapper.
 */
package app.nav.action

sealed class NavAction {
    data object OpenChangePasswordScreen : NavAction()
    data class OpenWebScreen(val url: String) : NavAction() {
        init {
            // An empty URL throws IllegalArgumentException on construction.
            require(url.isNotEmpty())
        }
    }
}
