/*
 * Identifies a ticket to close by its integer id and integer source.
 */
package com.belmenix.app.entities.domain

data class CloseTicket(

    val ticketId: Int,
    val source: Int,
)
