/*
 * Holds one pre-match event as a kotlinx.serialization data class, with league, main market and
 * template groups nested as other DTOs and the start time read through Iso8601InstantSerializer.
 */
package com.belmenix.app.entities.dto.prematch

import com.belmenix.app.entities.dto.instant.Iso8601InstantSerializer
import kotlinx.serialization.Serializable
import java.time.Instant

/**
 * Every property is nullable but has no default, so kotlinx.serialization still needs each key
 * present in the input, possibly as null, unless the Json configuration sets explicitNulls to
 * false.
 */
@Serializable
data class PreMatchDto(
    val id: Int?,
    val sportId: Int?,
    val name: String?,
    val league: LeagueMetaDto?,
    @Serializable(with = Iso8601InstantSerializer::class) val startTime: Instant?,
    val mainMarket: MarketDto?,
    val marketCount: Int?,
    val gameTime: String?,
    val isLongterm: Boolean?,
    val info: String?,
    val venue: String?,
    val sportname: String?,
    val status: String?,
    val templateGroups: List<TemplateGroupDto>?
)
