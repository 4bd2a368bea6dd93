/*
 * Serializable trust item that pairs a nullable list of text items with an image URL, width and
 * height.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class TrustItemDto(
    val text: List<TextItemDto>?,
    val imageurl: String?,
    val imagewidth: Int?,
    val imageheight: Int?
)
