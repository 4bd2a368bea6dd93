/*
 * Live event with id, NameDto name and nullable order; Jackson ignores unknown JSON fields.
 */
package com.belmenix.app.entities.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SportLiveEventDto(
    val id: Int,
    val name: NameDto,
    val order: Int?
)
