/*
 * Describes a live-event outcome; unlike OutcomeDto, its odd is an Int and its name is a nested
 * NameDto.
 */
package com.belmenix.app.entities.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class OutcomeLiveEventDto(
    val id: Int,
    val order: Int,
    val locked: Boolean,
    val name: NameDto,
    val odd: Int,
    val state: String?,
    val tip: String
)
