/*
 * Wraps one nullable integer, liveEventId, as a kotlinx.serialization data class.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class PreMatchMovedDto(
    val liveEventId: Int?
)
