/*
 * Serializable payload pairing sport-grouped live entries with upcoming pre-match entries and a
 * country value; any field may be null.
 */
package com.belmenix.app.entities.dto

import com.belmenix.app.entities.dto.prematch.PreMatchDto
import kotlinx.serialization.Serializable

@Serializable
data class LiveGroupedAndUpcomingsDto(
    val userCountry : String?,
    val groups : List<SportGroupDto> ?,
    val upcoming : List<PreMatchDto> ?
)
