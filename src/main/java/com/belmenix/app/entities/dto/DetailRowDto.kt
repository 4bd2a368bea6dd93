/*
 * Serializable row holding label and text with a Double amount and an Int type.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class DetailRowDto(
    val label: String,
    val text: String,
    val amount: Double,
    val type: Int
)
