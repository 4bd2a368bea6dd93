/*
 * Holds one group from JSON, with its key, order, expand flag, name and markets; unknown JSON
 * fields are skipped.
 */
package com.belmenix.app.entities.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupDto(
    val key: String,
    val order: Int,
    val expand: Boolean,
    val name: NameDto,
    val markets: List<MarketDto>
)
