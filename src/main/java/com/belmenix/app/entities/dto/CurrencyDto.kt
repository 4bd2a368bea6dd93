package com.belmenix.app.entities.dto

/**
 * Data class equality compares both key and name, so a matching key alone does not make two
 * entries equal.
 */
data class CurrencyDto(
    val key: String,
    val name: String
)
