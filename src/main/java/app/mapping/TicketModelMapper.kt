/*
 * Converts a mailbox ticket DTO to domain ticket data, copying each field as the context reads it.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.TicketModelData
import com.belmenix.app.entities.dto.TicketModelDto

/**
 * A mailbox ticket; every field is required.
 */
class TicketModelMapper : Mapper<TicketModelDto, TicketModelData> {
    /**
     * The DTO's detailUrl becomes detailRelativeUrl. A missing property fails the whole mapping
     * through requireProperty, so no partial ticket is built.
     */
    override fun map(context: MappingContext, dto: TicketModelDto): TicketModelData = TicketModelData(
        detailRelativeUrl = context.requireProperty(TicketModelDto::detailUrl),
        hasUnreadMessages = context.requireProperty(TicketModelDto::hasUnreadMessages),
        subject = context.requireProperty(TicketModelDto::subject),
        typeName = context.requireProperty(TicketModelDto::typeName),
        categoryName = context.requireProperty(TicketModelDto::categoryName),
        created = context.requireProperty(TicketModelDto::created),
    )
}
