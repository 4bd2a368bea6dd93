/*
 * Serializable pair of nullable title and message strings, neither defaulted.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class PopOverDto(
    val title: String?,
    val message: String?
)
