package app.sources

import app.foryou3.RecommendedEventsMappers
import app.mapping2.FailureReporter
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.base.mapToDomainWith

class ForYouRecommendedEventsMapper(private val failureReporter: FailureReporter) {
    /**
     * Maps with the recommended-events mapper and shares this class's failureReporter.
     */
    fun map(resource: Resource<*>): Resource<*> =
        resource.mapToDomainWith(RecommendedEventsMappers.recommendedEventsMapper, failureReporter)
}
