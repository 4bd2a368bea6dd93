/*
 * Serializable footer image, used for labels and certificates, with a nullable image URL, link
 * URL, width and height.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class FooterImageDto(
    val imageurl: String?,
    val linkurl: String?,
    val imagewidth: Int?,
    val imageheight: Int?
)
