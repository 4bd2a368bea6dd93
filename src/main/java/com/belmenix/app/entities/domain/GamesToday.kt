/*
 * Bundles a selected sport id, sport details keyed by id, and a league list; nothing here requires
 * the selected id to be a key of the map.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.entities.domain.league.prematch.League
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap

data class GamesToday(
    val selectedSportId: SportId,
    val sports: ImmutableMap<SportId, SportDetails>,
    val leagues: ImmutableList<League>,
)
