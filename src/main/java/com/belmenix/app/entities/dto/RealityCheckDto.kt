/*
 * A reality check as decoded from JSON; each field may be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class RealityCheckDto(
    val alraDorIn: Int?,
    val message: String?,
    val loss: String?,
    val win: String?
)
