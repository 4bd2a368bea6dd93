/*
 * Bundles a banner, live categories and three immutable lists of prematch events, top links and
 * odds boost bets into one value.
 */
package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import com.belmenix.app.entities.domain.livecategories.LiveCategories

data class Home(
    val banner: Banner,
    val bestseller: ImmutableList<PreMatch>,
    val liveCategories: LiveCategories,
    val topLinks: ImmutableList<Toplink>,
    val oddsBoostBet: ImmutableList<OddsBoostBet>,
)
