/*
 * Builds a start page event group from its DTO. Name, count and order come from required
 * properties of the context. Its live events are mapped one by one through the shared live event
 * mapping and then sorted.
 */
package app.mapping

import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.StartPageEventGroup
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.dto.live.signalrR.StartPageEventGroupDto
import kotlinx.collections.immutable.toImmutableList

/**
 * A start page tab; its live events are kept in display order.
 */
class StartPageEventGroupMapper : Mapper<StartPageEventGroupDto, StartPageEventGroup> {
    /**
     * Sorting runs after mapping, so the display comparator compares domain LiveEvents. The order
     * field belongs to the group and does not change the order of its events.
     */
    override fun map(context: MappingContext, dto: StartPageEventGroupDto): StartPageEventGroup = StartPageEventGroup(
        name = context.requireProperty(StartPageEventGroupMapping.StartPageEventGroupNameProperty.instance),
        count = context.requireProperty(StartPageEventGroupMapping.StartPageEventGroupCountProperty.instance),
        sortedEvents = context.mapNullableIterable(dto.events, LiveEventMapping.mapping)
            .sortedWith(LiveEvent.DisplayComparator).toImmutableList(),
        order = context.requireProperty(StartPageEventGroupMapping.StartPageEventGroupOrderProperty.instance),
    )
}
