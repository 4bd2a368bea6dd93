/*
 * Carries a user name and password pair, serializable through kotlinx.serialization with both
 * fields required.
 */
package com.belmenix.app.entities.domain

import kotlinx.serialization.Serializable

@Serializable
data class Login(
    val userName: String,
    val password: String
)
