/*
 * Holds ticket data whose fields may be null, and turns it into a CloseTicket.
 */
package com.belmenix.app.entities.domain

data class PopoverTicket(
    val subject: String?,
    val needAccept: Boolean,
    val htmlBody: String?,
    val source: Int?,
    val id: Int?
) {
    /**
     * A missing id or source becomes 0, so a CloseTicket is always built.
     */
    fun toCloseTicket(): CloseTicket = CloseTicket(
        ticketId = id ?: 0,
        source = source ?: 0
    )
}
