package app.ui.screens

import com.belmenix.app.entities.domain.SpecialEventType

/** What the header's account button shows: Loaded, the account icon; Empty, the balance item. */
sealed class InboxState {
    data object Loaded : InboxState()

    data class Empty(
        val count: Int,
        val balance: Double,
        val currency: String,
        val isLocked: Boolean,
        val isEnabled: Boolean,
    ) : InboxState()
}

/** A special event the header shows. */
data class SpecialEventState(val type: SpecialEventType)

/** The header's state: what its account button shows. */
data class HeaderState(val inboxState: InboxState)
