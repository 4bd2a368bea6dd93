/*
 * Serializable group pairing a nullable key and name with a nullable list of TemplateDto.
 */
package com.belmenix.app.entities.dto.prematch

import kotlinx.serialization.Serializable

@Serializable
data class TemplateGroupDto(
    val key: String?,
    val name: String?,
    val templates: List<TemplateDto>?
)
