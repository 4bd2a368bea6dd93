/*
 * Turns each loaded For You content into the set of event ids in its loaded recommended live-event
 * lists, which startLiveUpdates subscribes to. Non-loaded states and contents without such events
 * emit nothing, so a collector keeps the last set it received.
 */
package app.foryou

import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.entities.domain.foryou.ForYouContent
import com.belmenix.app.entities.domain.foryou.ForYouElement
import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.toImmutableSet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class LiveEventIdFlow(
    private val upstream: Flow<ResourceState<ForYouContent>>
) : Flow<ImmutableSet<EventId>> {
    override suspend fun collect(collector: FlowCollector<ImmutableSet<EventId>>) {
        upstream.collect { resourceState ->
            if (resourceState !is ResourceState.Success) return@collect
            val elements = resourceState.data.elements
            // A linked set drops duplicates and keeps first-seen order, e.g. lists [1, 2] and [2,
            // 3] give {1, 2, 3}.
            val eventIds: MutableSet<EventId> = linkedSetOf<EventId>()

            for (element in elements) {
                if (element !is ForYouElement.RecommendedLiveEvents) continue
                val eventsResource = element.eventsResource
                if (eventsResource !is ResourceState.Success) continue
                for (event in eventsResource.data) {
                    eventIds.add(event.id)
                }
            }

            if (eventIds.isEmpty()) return@collect

            collector.emit(eventIds.toImmutableSet())
        }
    }
}
