/*
 * Combines a required list of sport groups with optional upcoming pre-match events and user
 * country.
 */
package com.belmenix.app.entities.dto

data class LiveEventGroupedDto(
    val userCountry: String?,
    val groups: List<SportGroupDto>,
    val upcoming: List<PreMatchDto>?
)
