/*
 * Serializable login payload carrying a user name and password, both required non-null strings.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoginDto(
    val userName : String,
    val password : String
)
