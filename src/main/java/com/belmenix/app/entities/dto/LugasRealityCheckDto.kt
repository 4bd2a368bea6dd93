package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * Both fields may be null, so callers must decide how a null needAlraDor is handled.
 */
@Serializable
data class LugasRealityCheckDto(
    val needAlraDor: Boolean?,
    val message: String?
)
