/*
 * Registers a mapping that reduces a pre-match-moved DTO to an EventId, and exposes a reference to
 * its live event id.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.dto.PreMatchMovedDto
import kotlin.reflect.KProperty1

object PreMatchMovedMapping {

    val mapping: EntityMapping<PreMatchMovedDto, EventId> =
        EntityMapping(PreMatchMovedEventIdMapper(), EventId::class.java)

    /**
     * The live event id is typed as a nullable Int.
     */
    object PreMatchMovedLiveEventIdProperty {
        val instance: KProperty1<PreMatchMovedDto, Int?> = PreMatchMovedDto::liveEventId
    }

}
