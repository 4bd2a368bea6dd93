/*
 * Serializable holder for one HTML fragment, which may be null.
 */
package com.belmenix.app.entities.dto

@kotlinx.serialization.Serializable
data class TextItemDto(
    val html: String?
)
