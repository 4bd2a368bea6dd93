package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * Represents a sport.
 */
@Serializable
data class SportDto(
    /** Numeric identifier of the sport. */
    val id: Int?,

    /** Sport name. */
    val name: String?,

    /** Number of events in this sport. */
    val eventCount: Int?
)
