package com.belmenix.app.entities.dto

/**
 * Both fields are non-null and unknown fields are not ignored, so missing or extra fields fail
 * parsing by default.
 */
data class NationalityDto(
    val key: String,
    val name: String
)
