/*
 * Kotlinx-serializable holder for a nullable list of content item DTOs.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * A null list stays distinct from an empty one.
 */
@Serializable
data class ForYouContentDto(
    val contentItems: List<ForYouContentItemDto>?
)
