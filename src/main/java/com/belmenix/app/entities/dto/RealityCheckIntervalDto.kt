/*
 * A reality check interval as decoded from JSON: minutes and caption, each nullable.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class RealityCheckIntervalDto(
    val intervalInMinutes: Int?,
    val caption: String?
)
