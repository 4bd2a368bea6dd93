/*
 * One keyed, named score value with a main flag and an order number.
 */
package com.belmenix.app.entities.dto

data class ScoreDto(
    val key: String,
    val name: String,
    val value: String,
    val main: Boolean,
    val order: Int
)
