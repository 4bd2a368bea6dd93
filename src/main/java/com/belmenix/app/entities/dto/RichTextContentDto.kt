/*
 * Serializable wrapper that carries a single nullable HTML string for rich text.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class RichTextContentDto(
    val html: String?
)
