/*
 * A kotlinx.serialization pair of key and name for one currency.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class CurrencyDto(
    val key: String,
    val name: String
)
