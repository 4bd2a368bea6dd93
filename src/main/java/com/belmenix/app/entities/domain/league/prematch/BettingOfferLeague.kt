/*
 * Holds the prematch categories and, separately, leagues that are not placed in any category.
 */
package com.belmenix.app.entities.domain.league.prematch

import kotlinx.collections.immutable.ImmutableList

data class BettingOfferLeague(
    var categories: ImmutableList<LeagueCategory>,
    val uncategorizedLeagues: ImmutableList<LeagueCategory>,
)
