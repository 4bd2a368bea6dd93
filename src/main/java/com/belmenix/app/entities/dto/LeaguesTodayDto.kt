/*
 * Holds a league whose name and events may be null, with no defaults.
 */
package com.belmenix.app.entities.dto

data class LeaguesTodayDto (
    val id: Int,
    val sportId: Int,
    val name: String?,
    val events: List<PreMatchDto>?
)
