/*
 * Holds a response's status text, its numeric return type and its message.
 */
package com.belmenix.app.entities.dto

data class SlotsExclusionResponseDTO(
    val status: String,
    val returnType: Int,
    val message: String,
)
