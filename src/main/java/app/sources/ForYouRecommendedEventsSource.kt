/*
 * Yields ForYou recommended events; the Unit key means callers pass no parameter.
 */
package app.sources

import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.foryou.ForYouRecommendedEvents

interface ForYouRecommendedEventsSource : ResourceSource<ForYouRecommendedEvents, Unit>
