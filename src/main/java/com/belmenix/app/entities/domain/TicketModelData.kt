package com.belmenix.app.entities.domain

import java.time.Instant

/**
 * created is an Instant with no time zone; display needs a conversion. The legacy inbox tags each
 * ticket with the list it came in (ticketStatus); the program keeps the lists apart instead.
 */
data class TicketModelData(
    val detailRelativeUrl: String,
    val hasUnreadMessages: Boolean,
    val subject: String,
    val typeName: String,
    val categoryName: String,
    val created: Instant,
    val ticketStatus: TicketStatus? = null,
)
