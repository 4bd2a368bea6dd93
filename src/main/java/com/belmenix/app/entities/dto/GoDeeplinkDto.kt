/*
 * Serializable pair of nullable link strings, url and nativeAppUrl, either of which may be absent.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class GoDeeplinkDto(
    val url: String?,
    val nativeAppUrl: String?
)
