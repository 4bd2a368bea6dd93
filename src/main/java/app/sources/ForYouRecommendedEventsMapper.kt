/*
 * Converts the fetched recommended-events DTO resource into its domain form.
 */
package app.sources

import app.foryou3.RecommendedEventsMappers
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith
import com.belmenix.app.entities.domain.foryou.ForYouRecommendedEvents
import com.belmenix.app.entities.dto.ForYouRecommendedEventsDto

class ForYouRecommendedEventsMapper(private val failureReporter: FailureReporter) {
    /**
     * Delegates to mapToDomainWith using recommendedEventsMapper, so mapping failures go to the
     * injected failureReporter instead of being handled here.
     */
    fun map(resource: Resource<ForYouRecommendedEventsDto>): Resource<ForYouRecommendedEvents> =
        resource.mapToDomainWith(RecommendedEventsMappers.recommendedEventsMapper, failureReporter)
}
