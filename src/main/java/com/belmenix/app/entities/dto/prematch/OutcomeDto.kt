/*
 * Serializable outcome record holding a Double odd, Int row and column, and several text fields,
 * all of them nullable.
 */
package com.belmenix.app.entities.dto.prematch

import kotlinx.serialization.Serializable

@Serializable
data class OutcomeDto(
    val id: Int?,
    val tip: String?,
    val tipText: String?,
    val name: String?,
    val odd: Double?,
    val row: Int?,
    val column: Int?,
    val link: String?,
    val dataBetting: String?,
)
