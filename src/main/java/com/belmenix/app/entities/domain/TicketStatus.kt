/*
 * Enumerates the two ticket states, open and closed.
 */
package com.belmenix.app.entities.domain

enum class TicketStatus {
    OPEN,
    CLOSED
}
