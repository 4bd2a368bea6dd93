/*
 * Pairs a SpecialEventType with a link kept as a relative string.
 */
package com.belmenix.app.entities.domain

data class SpecialEvent(
    val type: SpecialEventType,
    val relativeUrl: String,
)
