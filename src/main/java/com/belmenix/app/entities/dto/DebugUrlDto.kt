/*
 * Serializable name and URL pair; both fields are nullable, so either may be absent.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class DebugUrlDto(val name: String?, val url: String?)
