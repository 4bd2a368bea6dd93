/*
 * Serializable wrapper around a single SMS code string, which cannot be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class SmsCodeDataDto(
    val smsCode: String
)
