/*
 * Popup view events: the display, accept and close cases carry the affected CloseTicket and have
 * module-internal constructors, while Initialize and TriggerLoad carry nothing.
 */
package app.events

import com.belmenix.app.entities.domain.CloseTicket

sealed class PopupEvent : ViewEvent() {
    data class ConfirmDisplay internal constructor(
        val ticket: CloseTicket
    ) : PopupEvent()

    data object Initialize : PopupEvent()

    data object TriggerLoad : PopupEvent()

    data class PopupAccepted internal constructor(
        val ticket: CloseTicket
    ) : PopupEvent()

    data class PopupClosed internal constructor(
        val ticket: CloseTicket
    ) : PopupEvent()
}
