package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * Represents an occupation data transfer object.
 *
 * @property id The identifier of the occupation.
 * @property name The name of the occupation.
 * @property manualInputRequired Indicates whether manual input is required for the occupation.
 */
@Serializable
data class OccupationDto(
    val id: Int?,
    val name: String?,
    val manualInputRequired: Boolean?
)
