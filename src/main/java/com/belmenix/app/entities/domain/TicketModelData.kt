package com.belmenix.app.entities.domain

import java.time.Instant

/**
 * created is an Instant with no time zone; display needs a conversion.
 */
data class TicketModelData(
    val detailRelativeUrl: String,
    val hasUnreadMessages: Boolean,
    val subject: String,
    val typeName: String,
    val categoryName: String,
    val created: Instant,
)
