/*
 * Converts an integer into an EventId, failing the mapping context when EventId.ofInt rejects it
 * with null.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.EventId

class EventIdMapper : Mapper<Int, EventId> {
    override fun map(context: MappingContext, input: Int): EventId =
        EventId.ofInt(input) ?: context.fail("The event ID integer $input is invalid")
}
