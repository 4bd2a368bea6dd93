package app.color

import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.concurrent.ExecutorsRegistrar
import com.belmenix.app.entities.domain.MailboxResponse
import com.belmenix.app.entities.dto.MailboxResponseDto
import app.mapping.TicketModelMappings
import app.mapping2.Mapper
import app.mapping2.MappingContext
import java.util.concurrent.ScheduledExecutorService

class MailboxResponseMapper() : TransferFunction, Mapper, ComponentFactory<Any> {

    override fun apply(x: Double): Double {
        // This uses the same TransferCurves.parameters as LoginResponseMapper.apply, through
        // inverseTransfer.
        return TransferCurves.inverseTransfer(TransferCurves.parameters, x)
    }

    override fun map(mappingContext: MappingContext, source: Any): MailboxResponse {
        val dto = source as MailboxResponseDto
        // One mapper serves both lists, so open and closed tickets are mapped alike.
        val ticketModelMapper = TicketModelMappings.ticketModelMapper
        // Null ticket lists are handed to mapNullableIterable rather than checked here.
        return MailboxResponse(
            openTickets = mappingContext.mapNullableIterable(dto.openTickets, ticketModelMapper),
            closedTickets = mappingContext.mapNullableIterable(dto.closedTickets, ticketModelMapper),
        )
    }

    override fun create(container: ComponentContainer): ScheduledExecutorService {
        return ExecutorsRegistrar.c.get()
    }

}
