/*
 * Holds an optional default stake as a kotlinx-serializable Double.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class BetSettingsDto(
    val defaultStake: Double?,
)
