/*
 * Groups a sport with event ids and an id; every field is nullable.
 */
package com.belmenix.app.entities.domain

data class LiveEventsBySport(
    val sport: Sport?,
    val eventIds: List<Int>?,
    val id: Long?
)
