package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList

/**
 * @property openTickets Open tickets
 * @property closedTickets Closed tickets
 */
data class MailboxResponse(
    val openTickets: ImmutableList<TicketModelData>,
    val closedTickets: ImmutableList<TicketModelData>,
)
