/*
 * Serializable request body with one flag, all, which is true unless set.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class ClearBetSlipRequestDto(
    val all: Boolean = true
)
