/*
 * Route parameter naming the event to open, serialized through EventId.Serializer and parcelled by
 * Parcelize.
 */
package com.belmenix.app.nav.params.concrete

import com.belmenix.app.entities.domain.event.EventId
import com.belmenix.app.nav.params.RouteParam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class PreMatchDetailsParam(@Serializable(EventId.Serializer::class) val eventId: EventId) :
    RouteParam
