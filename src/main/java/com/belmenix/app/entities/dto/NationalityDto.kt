/*
 * Holds a key and name pair marked for kotlinx.serialization, unlike the Jackson-annotated DTOs
 * here.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class NationalityDto(
    val key: String,
    val name: String
)
