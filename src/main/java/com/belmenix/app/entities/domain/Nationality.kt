/*
 * Pairs a nationality key with its name, both required and non-null.
 */
package com.belmenix.app.entities.domain

data class Nationality(
    val key: String,
    val name: String
)
