/*
 * Serializable pair of ticket lists, open and closed, where either list may be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class MailboxResponseDto(
    val openTickets: List<TicketModelDto>?,
    val closedTickets: List<TicketModelDto>?
)
