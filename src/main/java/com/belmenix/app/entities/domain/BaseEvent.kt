/*
 * Identifiers, title and live flag shared by the event types that implement it.
 */
package com.belmenix.app.entities.domain

internal interface BaseEvent {
    val eventId: Int
    val leagueId: Int
    val sportsId: Int
    val title: String
    val isLive: Boolean
}
