/*
 * Pairs one sport with its list of league events.
 */
package com.belmenix.app.entities.domain

data class SportWithLeagueEvents(val sport: Sport, val leagueEvents: List<LeagueEvents>)
