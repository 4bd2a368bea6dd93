package com.belmenix.app.entities.domain

/**
 * An identity document type offered at registration, as a key and its display value.
 */
data class DocumentType(
    val key: String,
    val value: String
)
