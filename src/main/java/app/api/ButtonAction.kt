/*
 * Models what an error button does when tapped: nothing specified, or a base action that opens a
 * web address or the change-password screen.
 */
package app.api

sealed class ButtonAction {

    sealed class BaseAction : ButtonAction()

    data object UnspecifiedAction : ButtonAction() {
        override fun toString(): String {
            return "Unspecified"
        }
    }

    data class OpenWebAction(val url: String) : BaseAction() {
        init {
            // An empty url throws IllegalArgumentException, so every OpenWebAction has a target.
            require(url.isNotEmpty())
        }

        override fun toString(): String {
            return "OpenWebScreen(url=$url)"
        }
    }

    data object OpenChangePasswordAction : BaseAction() {
        override fun toString(): String {
            return "OpenChangePasswordScreen"
        }
    }
}
