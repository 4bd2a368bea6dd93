package app.error.ui

import app.events.ViewEvent

/**
 * What an error or empty state shows: a notice with a title, a description and an optional inline
 * button whose event the screen handles, or the server-maintenance picture.
 */
sealed interface NoticeVisuals {

    data class GenericNotice(
        val title: String,
        val description: String,
        val hasInlineButton: Boolean = false,
        val buttonText: String = "",
        val buttonEvent: ViewEvent? = null,
    ) : NoticeVisuals {
        /** The event the button sends; null when the notice has none. */
        val actionEvent: ViewEvent? get() = buttonEvent
        val action: ViewEvent? get() = buttonEvent
    }

    data object ServerMaintenance : NoticeVisuals

    typealias Error = GenericNotice
    typealias UiErrorMessage = GenericNotice
}
