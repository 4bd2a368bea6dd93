/*
 * Bundles EventIdMapper with EventId's class; search results use it for match IDs.
 */
package app.mapping

import app.mapping2.EntityMapping
import com.belmenix.app.entities.domain.event.EventId

val eventIds: EntityMapping<Int, EventId> = EntityMapping(
    EventIdMapper(),
    EventId::class.java
)
