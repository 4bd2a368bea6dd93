/*
 * Describes a boosted bet offer: sport, event and league ids, texts, market, and the odds before
 * and after boosting.
 */
package com.belmenix.app.entities.domain

import com.belmenix.app.entities.domain.event.prematch.Market

class OddsBoostBet(
    val sportId: Int,
    val eventId: Int,
    val leagueId: Int,
    val name: String,
    val description: String,
    val tip: String,
    val oldOdds: Odds,
    val boostOdds: Odds,
    val market: Market,
    val backgroundId: String
)
