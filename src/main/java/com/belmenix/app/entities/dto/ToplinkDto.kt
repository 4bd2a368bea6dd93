/*
 * Serializable link entry whose id, name, URL, icon name and country flag may each be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class ToplinkDto(
    val id: Int?,
    val isCountryFeature: Boolean?,
    val name: String?,
    val url: String?,
    val iconName: String?
)
