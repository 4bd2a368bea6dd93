/*
 * Serializable app configuration grouping country, feature, Android flag, location-restriction and
 * debug data.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * Only locationDisallowed has a default, false; the other properties are nullable with no default.
 */
@Serializable
data class AppConfigDto(
    val ipCountry: String?,
    val features: FeaturesDto?,
    val android: AppFlagsDto?,
    val locationDisallowed: Boolean? = false,
    val locationDisallowedReason: String?,
    val debug: String?,
    val isSbsIp: Boolean?,
    val debugUrls: List<DebugUrlDto>?
)
