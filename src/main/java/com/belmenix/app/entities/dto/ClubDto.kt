/*
 * Serializable holder where both the enabled flag and the points text may be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class ClubDto(
    val enabled: Boolean?,
    val points: String?
)
