/*
 * Turns a recommended-events DTO into the domain ForYouRecommendedEvents, mapping upcoming events
 * with the pre-match mapper and live events with the live-event mapping, both through the shared
 * MappingContext.
 */
package app.session

import app.mapping.LiveEventMapping.mapping as LiveEventMapper
import app.mapping.preMatchMapper as PreMatchMapper
import app.mapping2.Mapper
import app.mapping2.MappingContext
import com.belmenix.app.entities.domain.event.live.sortedInDisplayOrder
import com.belmenix.app.entities.domain.foryou.ForYouRecommendedEvents
import com.belmenix.app.entities.dto.ForYouRecommendedEventsDto

class EventMapper : Mapper<ForYouRecommendedEventsDto, ForYouRecommendedEvents>  {
    /**
     * Only the live events are reordered after mapping; pre-matches keep whatever order the
     * context returns.
     */
    override fun map(
        mappingContext: MappingContext,
        source: ForYouRecommendedEventsDto,
    ) = ForYouRecommendedEvents(
        preMatches = mappingContext
            .mapNullableIterable(source = source.upcomingeventsjson, mapper = PreMatchMapper),
        liveEvents = mappingContext
            .mapNullableIterable(source = source.liveeventsjson, mapper = LiveEventMapper)
            .sortedInDisplayOrder(),
    )
}
