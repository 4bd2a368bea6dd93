/*
 * Declares loading the inbox tickets for a culture string that the caller supplies.
 */
package com.belmenix.app.models.interfaces

import com.belmenix.app.entities.domain.TicketModelData
import com.belmenix.app.entities.domain.base.Resource

interface InboxModel {
    suspend fun getTickets(culture: String): Resource<List<TicketModelData>>
}
