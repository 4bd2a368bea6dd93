/*
 * Start-screen events: open a web screen for a given url, or open the change-password screen.
 */
package app.events

sealed class StartScreenAction : ViewEvent() {
    data class StartWebScreen(val url: String) : StartScreenAction()
    data object StartChangePasswordScreen : StartScreenAction() {
        override fun toString() = "StartChangePasswordScreen"
    }
}
