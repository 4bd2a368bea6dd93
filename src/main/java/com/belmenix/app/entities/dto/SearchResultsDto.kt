/*
 * Serializable wrapper for a search response, whose results list may be null.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultsDto(

    val results: List<SearchResultModelDto>?
)
