package com.belmenix.app.entities.domain

import aq.b_2
import com.belmenix.app.entities.domain.event.prematch.PreMatch
import com.belmenix.app.entities.domain.livecategories.LiveCategories

/**
 * No field is nullable, so every section must exist to build one.
 */
data class Home(
    val banner: Banner,
    val bestseller: b_2<PreMatch>,
    val liveCategories: LiveCategories,
    val topLinks: b_2<Toplink>,
    val oddsBoostBet: b_2<OddsBoostBet>,
)
