/*
 * Serializable wrapper carrying one banner as its content, which may be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class ForYouMediaDto(
    val content: BannerDto?
)
