/*
 * Serializable holder for an integer error code, a message and an info URL, each nullable.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class QuickBetErrorDto(
    val error: Int?,
    val message: String?,
    val errorInfoUrl: String?,
)
