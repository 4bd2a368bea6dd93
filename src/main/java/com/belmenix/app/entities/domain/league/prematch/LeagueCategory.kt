/*
 * Describes a prematch category with its id, name, optional icon and country, and the LeagueMeta
 * entries of its leagues.
 */
package com.belmenix.app.entities.domain.league.prematch

import com.belmenix.app.entities.domain.event.prematch.LeagueMeta
import com.belmenix.app.entities.domain.league.LeagueCategoryId
import kotlinx.collections.immutable.ImmutableList

data class LeagueCategory(
    val id: LeagueCategoryId,
    val name: String,
    val icon: String?,
    val country: String?,
    val leagues: ImmutableList<LeagueMeta>,
)
