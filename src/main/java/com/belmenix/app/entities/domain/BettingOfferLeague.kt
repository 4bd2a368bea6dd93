/*
 * Pairs a sport with its league categories; only categories can be reassigned.
 */
package com.belmenix.app.entities.domain

data class BettingOfferLeague(
    val sport: Sport,
    var categories: List<LeagueCategory>,
    val uncategorizedLeagues: List<LeagueCategory>,
)
