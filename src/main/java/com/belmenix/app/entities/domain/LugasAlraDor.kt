package com.belmenix.app.entities.domain

/**
 * message is a non-null String even when needAlraDor is false.
 */
data class LugasAlraDor(
    val needAlraDor: Boolean,
    val message: String
)
