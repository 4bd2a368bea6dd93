/*
 * Pairs a sport with the ids of its live events; either may be null.
 */
package com.belmenix.app.entities.dto

data class LiveEventsBySportDto(
    val sport: SportDto?,
    val eventIds: List<Int>?
)
