/*
 * Holds a logout reply whose only field is a nullable popover object.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class LogoutResponseDto(
    val popover: PopOverDto?
)
