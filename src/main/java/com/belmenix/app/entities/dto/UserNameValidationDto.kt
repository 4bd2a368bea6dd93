/*
 * Reports whether a username is valid.
 */
package com.belmenix.app.entities.dto

import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class UserNameValidationDto(

    val isValid: Boolean,
    val proposedUsernames: List<String>? = null
)
