/*
 * Holds one banner element as decoded by kotlinx.serialization: image and link targets, size, text
 * lines, and optional event data such as start time, market, score and odd type.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.instant.Iso8601InstantSerializer
import com.belmenix.app.entities.dto.prematch.MarketDto
import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * Under default Json settings, properties without defaults must be present in the input but may be
 * null. Properties with defaults take those values when the field is absent.
 */
@Serializable
data class BannerElementDto(
	val type: Int?,
	val imageUrl: String?,
	val targetUrl: String?,
	val appUrl: String?,
	val width: Int?,
	val height: Int?,
	val header: String? = null,
	val body1: String? = null,
	val body2: String? = null,
	val middleBody1: String? = null,
	val middleBody2: String? = null,
    val showCountdown: Boolean? = false,
    @Serializable(with = Iso8601InstantSerializer::class)
    val eventStart: Instant? = null, // ISO8601 в JSON => парсим в Instant (UTC)
    val market: MarketDto? = null,
    val eventId: Int? = 0,
    val isLive: Boolean? = false,
	val score: String? = null,
	val gameTime: String? = null,
	val gameStatus: String? = null,
	val oddType: Int? = null,
)
