/*
 * Jackson-mapped event with its league, a Joda DateTime start time and main market; unknown JSON
 * properties are skipped during reading.
 */
package com.belmenix.app.entities.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import org.joda.time.DateTime

@JsonIgnoreProperties(ignoreUnknown = true)
data class EventDto(
    val id: Int,
    val sportId: Int,
    val name: String,
    val league: EventLeagueDto,
    val startTime: DateTime,
    val mainMarket: MarketDto,
    val marketCount: Int,
    val gameTime: String,
)
