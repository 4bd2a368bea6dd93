/*
 * Categorized and uncategorized leagues use the same element type, and either list may be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class BettingOfferLeagueCategoriesDto(
    val categories:            List<LeagueCategoryDto>?,
    val uncategorizedLeagues:  List<LeagueCategoryDto>?,
)
