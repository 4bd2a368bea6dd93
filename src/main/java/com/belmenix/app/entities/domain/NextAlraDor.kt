package com.belmenix.app.entities.domain

/**
 * The loggedInSince field is kept as text, and alraDorIn as a Long.
 */
data class NextAlraDor(
    val loggedInSince: String,
    val alraDorIn: Long
)
