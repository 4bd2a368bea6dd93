package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * Both fields may be null, so callers must decide how a null needAlraDor is handled.
 */
@Serializable
data class LugasAlraDorDto(
    val needAlraDor: Boolean?,
    val message: String?
)
