/*
 * Turns each resource state of recommended events into one optional feed element, choosing
 * pre-match or live lists by the skeleton's event type. collect attaches a private emitter to the
 * source, and the emitter maps each value and forwards it.
 */
package app.foryou4

import app.utils.flowresource.FlowResource
import com.belmenix.app.entities.domain.foryou.EventType
import com.belmenix.app.entities.domain.foryou.ForYouElement
import com.belmenix.app.entities.domain.foryou.ForYouRecommendedEvents
import com.belmenix.app.entities.domain.foryou.ForYouSkeletonElement
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RecommendedEventsFlow(
  private val source: Flow<FlowResource<ForYouRecommendedEvents>>,
  private val skeleton: ForYouSkeletonElement.RecommendedEvents)
  : Flow<ForYouElement?> {
  override suspend fun collect(collector: FlowCollector<ForYouElement?>) {
    source.collect(RecommendedEventsEmitter(collector, skeleton))
  }

  private class RecommendedEventsEmitter(
      private val collector: FlowCollector<ForYouElement?>,
      private val events: ForYouSkeletonElement.RecommendedEvents)
    : FlowCollector<FlowResource<ForYouRecommendedEvents>> {
    override suspend fun emit(value: FlowResource<ForYouRecommendedEvents>) {
      // The when is exhaustive over EventType, so a new type needs a branch here. Each branch
      // pairs a list getter with the matching constructor: for example, Live reads liveEvents and
      // builds RecommendedLiveEvents.
      val element = when (events.eventType) {
        EventType.PreMatch -> buildRecommendedEvents(value, events, ForYouRecommendedEvents::preMatches,
          ForYouElement::RecommendedPreMatches)
        EventType.Live -> buildRecommendedEvents(value, events, ForYouRecommendedEvents::liveEvents,
          ForYouElement::RecommendedLiveEvents)
      }
      // Exactly one element is emitted for each upstream resource value; null when the loaded list
      // is empty.
      collector.emit(element)
    }
  }
}
