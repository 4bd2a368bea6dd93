/*
 * Registers StartPageEventGroupMapper for StartPageEventGroup and exposes typed references to the
 * DTO's name, count and order.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.StartPageEventGroup
import com.belmenix.app.entities.dto.live.signalrR.StartPageEventGroupDto
import kotlin.reflect.KProperty1

object StartPageEventGroupMapping {

    /**
     * The mapper and the domain class are paired once here, so callers share one mapping instance.
     */
    val mapping: EntityMapping<StartPageEventGroupDto, StartPageEventGroup> =
        EntityMapping(StartPageEventGroupMapper(), StartPageEventGroup::class.java)

    object StartPageEventGroupNameProperty {
        val instance: KProperty1<StartPageEventGroupDto, String?> = StartPageEventGroupDto::name
    }

    object StartPageEventGroupCountProperty {
        /**
         * Count and order are both nullable Ints, and the mapper decides whether a missing value
         * fails.
         */
        val instance: KProperty1<StartPageEventGroupDto, Int?> = StartPageEventGroupDto::count
    }

    object StartPageEventGroupOrderProperty {
        val instance: KProperty1<StartPageEventGroupDto, Int?> = StartPageEventGroupDto::order
    }

}
