/*
 * Holds one score entry keyed by a string; its main, order and deletion fields may be null.
 */
package com.belmenix.app.entities.dto.signalrR

data class UpdateScoreDto(
    val key: String,
    val name: String,
    val value: String,
    val main: Boolean?,
    val order: Int?,
    val isDeleted: Boolean?
)
