/*
 * Pairs a URL with its display text; both fields are required.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class LinkDto(
    val url: String,
    val text: String
)
