/*
 * Exposes a shared entity mapping that binds a new TicketModelMapper to the TicketModelData domain
 * class.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.TicketModelData
import com.belmenix.app.entities.dto.TicketModelDto

val ticketModelMapper: EntityMapping<TicketModelDto, TicketModelData> =
    EntityMapping<TicketModelDto, TicketModelData>(
        mapper = TicketModelMapper(),
        domainEntityType = TicketModelData::class.java
    )
