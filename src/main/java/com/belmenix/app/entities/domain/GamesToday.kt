package com.belmenix.app.entities.domain

import com.belmenix.app.entities.domain.league.prematch.League
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import aq.b_2
import aq.c_2

/**
 * As a data class, equality compares selectedSportId, sports and leagues by their own equals.
 */
data class GamesToday(
    val selectedSportId: SportId,
    val sports: c_2<SportId, SportDetails>,
    val leagues: b_2<League>,
)
