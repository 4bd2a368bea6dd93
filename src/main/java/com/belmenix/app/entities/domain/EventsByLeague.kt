/*
 * Groups a list of PreMatch events under one Sport and one LeagueDetail.
 */
package com.belmenix.app.entities.domain

data class EventsByLeague(
    val sport: Sport,
    val league: LeagueDetail,
    val events: List<PreMatch>
)
