package app.error.ui

import app.events.ViewEvent

sealed class UiError {

    data class UiErrorMessage(
        val title: String = "",
        val description: String = "",
        val hasButton: Boolean = false,
        val buttonActionTitle: String = "",
        val actionEvent: ViewEvent? = null
    ) : UiError()

    data object UiErrorMaintenance: UiError()
}
