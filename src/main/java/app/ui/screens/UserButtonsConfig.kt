/*
 * Pairs a login-button flag with an optional UiError and offers four fixed presets. Only loggedIn
 * sets the flag to true, and only hidden has no UiError.
 */
package app.ui.screens

data class UserButtonsConfig(
    val isLoginButtonShown: Boolean,
    val userButton: UiError?,
) {
    companion object {
        val loggedIn = UserButtonsConfig(
            isLoginButtonShown = true, userButton = UiError(true)
        )

        val guest = UserButtonsConfig(
            isLoginButtonShown = false, userButton = UiError(true)
        )

        val loggedOutSettings = UserButtonsConfig(
            isLoginButtonShown = false, userButton = UiError(false)
        )

        val hidden =
            UserButtonsConfig(isLoginButtonShown = false, userButton = null)
    }
}
