/*
 * Serializable link of display text and URL, both nullable, keyed by their lowercase property
 * names.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class NavigationItemDto(
    val linktext: String?,
    val linkurl: String?
)
