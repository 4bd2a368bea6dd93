/*
 * League identity and name, with an order used for display sorting.
 */
package com.belmenix.app.entities.domain.event.live

import com.belmenix.app.entities.domain.league.LeagueId

data class LeagueMeta(
	val id: LeagueId,
	val name: String,
	val order: Int,
)
