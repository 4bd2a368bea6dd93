/*
 * Holds one outcome's serialized fields, including a nested NameDto and a row and column position;
 * every property is nullable, so consumers must handle nulls.
 */
package com.belmenix.app.entities.dto.live

import kotlinx.serialization.Serializable

@Serializable
data class OutcomeDto(
    val id: Int?,
    val order: Int?,
    val locked: Boolean?,
    val name: NameDto?,
    val odd: Int?,
    val state: String?,
    val tip: String?,
    val isDeleted: Boolean?,
    val row: Int?,
    val column: Int?,
)
