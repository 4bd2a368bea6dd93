/*
 * Builds a MailboxResponse by mapping the DTO's open and closed ticket lists.
 */
package app.color

import com.belmenix.app.entities.domain.MailboxResponse
import com.belmenix.app.entities.dto.MailboxResponseDto
import app.mapping2.Mapper
import app.mapping2.MappingContext

class MailboxResponseMapper() : Mapper<MailboxResponseDto, MailboxResponse> {


    override fun map(mappingContext: MappingContext, source: MailboxResponseDto): MailboxResponse {
        val dto = source as MailboxResponseDto
        // One mapper serves both lists, and each list is passed to mapNullableIterable exactly as
        // read from the DTO.
        val ticketModelMapper = app.mapping.ticketModelMapper
        return MailboxResponse(
            openTickets = mappingContext.mapNullableIterable(dto.openTickets, ticketModelMapper),
            closedTickets = mappingContext.mapNullableIterable(dto.closedTickets, ticketModelMapper),
        )
    }


}
