package com.belmenix.app.entities.domain

/**
 * Both fields are non-null, so a login always carries both.
 */
data class Login(
    val userName: String,
    val password: String
)
