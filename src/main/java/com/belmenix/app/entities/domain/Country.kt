/*
 * Holds one country as an immutable pair of key and value strings.
 */
package com.belmenix.app.entities.domain

data class Country(
    val key: String,
    val value: String
)
