/*
 * Converts an EventSport to a Sport, using an empty name when its text is null and leaving order
 * at zero.
 */
package com.belmenix.app.entities.domain

fun EventSport.toSport(eventCount: Int): Sport {
    return Sport(id = this.id, name = this.name.text ?: "", eventCount = eventCount)
}

const val LIVE_SPORT_ID = 0
const val COUNTRY_SPORT_ID = Int.MIN_VALUE
const val LAST_MINUTE_SPORT_ID = 300321
const val TODAY_SPORT_ID = 310321
