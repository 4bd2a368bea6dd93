/*
 * Two mapper singletons share the untyped Mapper<Any?, Any?> interface: INSTANCE returns a
 * statement day's date, and EVENT_TYPE turns an event type string into an EventType.
 */
package accountstatement.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.foryou.EventType
import com.belmenix.app.entities.dto.accountstatement.DateWithTransactionsDto

enum class DateAndEventTypeMapper : Mapper<Any?, Any?> {
    INSTANCE {
        override fun map(
            context: MappingContext,
            input: Any?,
        ): Any? {
            val srcDto = input as DateWithTransactionsDto
            return context.requireProperty(DateWithTransactionsDto::date)
        }
    },
    EVENT_TYPE {
        override fun map(
            context: MappingContext,
            input: Any?,
        ): Any? {
            val eventType = input as String
            // Matching is exact and case-sensitive: "live" gives Live and "upcoming" gives
            // PreMatch, while "Live" or "finished" reach context.fail.
            return when (eventType) {
                "live" -> EventType.Live
                "upcoming" -> EventType.PreMatch
                else -> context.fail("The event type string is invalid")
            }
        }
    },
    ;
}
