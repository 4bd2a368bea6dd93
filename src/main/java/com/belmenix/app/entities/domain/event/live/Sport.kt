/*
 * Immutable value pairing a SportId with a name and an integer order.
 */
package com.belmenix.app.entities.domain.event.live

import com.belmenix.app.entities.domain.sport.SportId

data class Sport(
    val id: SportId,
    val name: String,
    val order: Int
)
