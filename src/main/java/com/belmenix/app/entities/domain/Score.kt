/*
 * Immutable score entry with key, display fields, main flag and order.
 */
package com.belmenix.app.entities.domain

data class Score(
    val key: String,
    val name: String,
    val value: String,
    val main: Boolean,
    val order: Int
)
