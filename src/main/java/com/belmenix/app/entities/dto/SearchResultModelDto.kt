/*
 * Serializable search result whose id, sport id, name, live flag and result type are all nullable.
 */
package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

@Serializable
data class SearchResultModelDto(
    val id: Int?,
    val sportId: Int?,
    val name: String?,
    val isLiveBet: Boolean?,
    val resultType: Int?
)
