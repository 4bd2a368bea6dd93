package com.belmenix.app.entities.dto

/**
 * Both fields are non-null and have no defaults, so every link has text.
 */
data class LinkDto(
    val url: String,
    val text: String
)
