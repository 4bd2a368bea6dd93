/*
 * Holds app configuration as vals: optional IP country and update type, a location restriction
 * with an optional reason, features, and debug details.
 */
package com.belmenix.app.entities.domain

import kotlinx.collections.immutable.ImmutableList

data class AppConfig(
    val ipCountry: CountryCode?,
    val features: Features,
    val appUpdateType: AppUpdateType?,
    val locationDisallowed: Boolean,
    val locationDisallowedReason: String?,
    val backendDebugInfo: String,
    val isInternalIP: Boolean,
    val debugUrls: ImmutableList<DebugUrl>,
)
