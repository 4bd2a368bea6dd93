/*
 * Immutable id and text pair, compared field by field as a data class.
 */
package com.belmenix.app.entities.domain.event.live

data class Status(
    val id: Int,
    val text: String
)
