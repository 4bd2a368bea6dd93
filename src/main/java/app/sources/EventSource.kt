/*
 * Declares a resource source of pre-match details state keyed by EventId.
 */
package app.sources

import app.resourcesource.ResourceSource
import com.belmenix.app.entities.domain.event.EventId

interface EventSource :
  ResourceSource<PreMatchDetailsState, EventId>
