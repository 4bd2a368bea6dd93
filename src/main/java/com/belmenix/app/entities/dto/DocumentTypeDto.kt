package com.belmenix.app.entities.dto

/**
 * Data class equality compares key and value together, not key alone.
 */
data class DocumentTypeDto(
    val key: String,
    val value: String
)
