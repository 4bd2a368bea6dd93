package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * Represents the data transfer object (DTO) for the next reality check.
 *
 * @property alraDorIn The time until the next reality check, or null.
 */
@Serializable
data class NextRealityCheckDto(
    val alraDorIn: Long?
)
