/*
 * Route argument carrying one LeagueId to a league screen, passable as a Parcelable or through
 * kotlinx serialization.
 */
package com.belmenix.app.nav.params.concrete

import com.belmenix.app.entities.domain.league.LeagueId
import com.belmenix.app.nav.params.RouteParam
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LeagueScreenParams(
    val leagueId: LeagueId
) : RouteParam
