/*
 * Holds a serializable partner entry: a nullable title and a nullable list of FooterImageDto
 * logos.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class PartnerDto(
    val title: String?,
    val logos: List<FooterImageDto>?
)
