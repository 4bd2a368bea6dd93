/*
 * Wraps one nullable HTML string so kotlinx serialization can handle it as an object.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class HtmlWrapperDto(
    val html: String?
)
