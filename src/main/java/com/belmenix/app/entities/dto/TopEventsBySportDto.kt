/*
 * Pairs a nullable sport with a nullable list of integer event ids.
 */
package com.belmenix.app.entities.dto

data class TopEventsBySportDto(
    val sport: SportDto?,
    val eventIds: List<Int>?,
)
