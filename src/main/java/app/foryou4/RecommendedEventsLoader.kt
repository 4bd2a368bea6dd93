package app.foryou4

import app.sources.ForYouRecommendedEventsSource

class RecommendedEventsLoader(private val source: ForYouRecommendedEventsSource) {
  /**
   * Fetches recommended events by calling the source's get with Unit.
   */
  suspend operator fun invoke() = source.get(Unit)
}
