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

    data object UiErrorMaintenance: UiError()
}
