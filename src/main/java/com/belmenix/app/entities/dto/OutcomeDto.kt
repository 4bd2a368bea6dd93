/*
 * Describes one outcome with its tip, name and numeric odd, plus an optional formatted odd and row
 * and column position.
 */
package com.belmenix.app.entities.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class OutcomeDto(
    val id: Int,
    val tip: String,
    val name: String,
    val odd: Double,
    val formattedOdd: String?,
    val row: Int?,
    val column: Int?,
    val locked: Boolean = false
)
