/*
 * Immutable record of one named score value, with a main flag and sort order.
 */
package com.belmenix.app.entities.domain.event.live

data class Score(
    val key: String,
    val name: String,
    val value: String,
    val main: Boolean,
    val order: Int
)
