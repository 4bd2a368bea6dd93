/*
 * Serves the ForYou recommended events as both a Unit-keyed ResourceSource and a
 * ForYouRecommendedEventsSource. It ignores the query and returns the single cached value from the
 * wrapped cached source.
 */
package app.sources

import app.resource.cached.SingleValueCachedResourceSource
import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.base.Resource
import com.belmenix.app.entities.domain.foryou.ForYouRecommendedEvents

class ForYouRecommendedEventsQueryAdapter(
    private val delegate: SingleValueCachedResourceSource<ForYouRecommendedEvents>,
) : ResourceSource<ForYouRecommendedEvents, Unit>, ForYouRecommendedEventsSource {

    override suspend fun get(query: Unit): Resource<ForYouRecommendedEvents> =
        delegate.getSingle()
}
