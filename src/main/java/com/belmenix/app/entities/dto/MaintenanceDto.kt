/*
 * Serializable wrapper around one maintenance flag, which can be true, false or null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class MaintenanceDto(
    val isMaintenance: Boolean?
)
