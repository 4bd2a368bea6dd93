/*
 * Holds one shared EntityMapping that converts ForYouRecommendedEventsDto into
 * ForYouRecommendedEvents by pairing an EventMapper with the target class.
 */
package app.foryou3

import app.mapping2.EntityMapping
import app.session.EventMapper
import com.belmenix.app.entities.domain.foryou.ForYouRecommendedEvents
import com.belmenix.app.entities.dto.ForYouRecommendedEventsDto

internal object RecommendedEventsMappers {

    internal val recommendedEventsMapper: EntityMapping<ForYouRecommendedEventsDto, ForYouRecommendedEvents> =
        EntityMapping(EventMapper(), ForYouRecommendedEvents::class.java)

}
