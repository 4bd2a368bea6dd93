/*
 * Links an optional sport to a nullable list of its event ids.
 */
package com.belmenix.app.entities.domain

data class TopEventsBySport(
    val sport: Sport?,
    val eventIds: List<Int>?
)
