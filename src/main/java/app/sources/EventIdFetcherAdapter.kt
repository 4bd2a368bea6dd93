/*
 * Presents the wrapped MapCachedResourceSource of pre-match states as both an EventSource and a
 * ResourceSource, forwarding get by event ID unchanged.
 */
package app.sources

import app.resource.cached.MapCachedResourceSource
import com.belmenix.app.entities.domain.event.EventId
import app.resourcesource.ResourceSource

internal class EventIdFetcherAdapter(private val delegate: MapCachedResourceSource<PreMatchDetailsState, EventId>) : EventSource, ResourceSource<PreMatchDetailsState, EventId> {
    override suspend fun get(query: EventId) = delegate.get(query)
}
