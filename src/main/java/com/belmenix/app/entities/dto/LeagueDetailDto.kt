/*
 * Holds one league's ids and name; events default to null when omitted.
 */
package com.belmenix.app.entities.dto

data class LeagueDetailDto(
    val id: Int,
    val sportId: Int,
    val name: String,
    val events: List<PreMatchDto>? = null
)
