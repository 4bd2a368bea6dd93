/*
 * Registers StatusMapper for the live Status class and holds the id and text references that
 * StatusMapper requires.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.event.live.Status
import com.belmenix.app.entities.dto.live.StatusDto
import kotlin.reflect.KProperty1

object StatusMapping {

    val mapping: EntityMapping<StatusDto, Status> = EntityMapping(StatusMapper(), Status::class.java)

    /**
     * Each reference is wrapped in its own object, matching the pattern of the other mapping
     * holders.
     */
    object StatusIdProperty {
        val instance: KProperty1<StatusDto, Int?> = StatusDto::id
    }

    object StatusTextProperty {
        val instance: KProperty1<StatusDto, String?> = StatusDto::text
    }

}
