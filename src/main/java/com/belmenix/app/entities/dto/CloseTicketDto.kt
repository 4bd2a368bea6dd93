/*
 * Serializable payload of two integers: a ticket id and a source code.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class CloseTicketDto(
    val ticketId: Int,
    val source: Int,
)
