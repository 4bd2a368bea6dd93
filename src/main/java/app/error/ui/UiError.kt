package app.error.ui

import app.events.ViewEvent

sealed class UiError {

    data class UiErrorMessage(
        val title: String = "",
        val description: String = "",
        val hasButton: Boolean = false,
        val buttonActionTitle: String = "",
        val actionEvent: ViewEvent? = null
    ) : UiError() {
        /** The event the error's button sends, as the compiled-form screens read it. */
        val event: ViewEvent? get() = actionEvent
    }

    /** An error with an action button, as the compiled-form screens name it. */
    typealias Actionable = UiErrorMessage

    /** The error a failed page carries, as the bets overview names it. */
    typealias Generic = UiErrorMessage

    data object UiErrorMaintenance: UiError()

    /** The maintenance error under the bets overview's name. */
    typealias ServerMaintenance = UiErrorMaintenance
}
