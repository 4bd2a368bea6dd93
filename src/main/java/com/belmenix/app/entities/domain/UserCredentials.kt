/*
 * Immutable username and password pair, compared and hashed by both values.
 */
package com.belmenix.app.entities.domain

data class UserCredentials(
    val username: String,
    val password: String,
)
