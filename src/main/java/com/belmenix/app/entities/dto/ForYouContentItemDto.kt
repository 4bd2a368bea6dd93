package com.belmenix.app.entities.dto

import kotlinx.serialization.Serializable

/**
 * One element of the For You page. systemType picks the element kind ("header_bets_for_you",
 * "rich_text", ...); the other fields belong to one kind each and are absent for the rest. A group
 * ("one_column") holds its own content items.
 */
@Serializable
data class ForYouContentItemDto(
    val systemId: String? = null,
    val systemType: String? = null,
    val position: Int? = null,
    val text: List<RichTextContentDto>? = null,
    val backgroundImageUrl: String? = null,
    val headline: String? = null,
    val subline: String? = null,
    val totalCredit: String? = null,
    val mainCredit: String? = null,
    val slotCredit: String? = null,
    val eventType: String? = null,
    val headlineText: String? = null,
    val header: String? = null,
    val headerTitleText: String? = null,
    val contentItems: List<ForYouContentItemDto>? = null,
)
