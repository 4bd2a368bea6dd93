/*
 * Groups a sport's leagues into a categorized list and an uncategorized list, both typed
 * LeagueCategoryDto.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.domain.Sport

data class BettingOfferLeagueDto(val sport: Sport, val categories: List<LeagueCategoryDto>, val uncategorizedLeagues: List<LeagueCategoryDto>)
