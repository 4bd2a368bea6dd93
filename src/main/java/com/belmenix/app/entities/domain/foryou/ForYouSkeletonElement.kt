/*
 * Models a for-you feed skeleton as a closed type hierarchy: Root elements sit at the top level,
 * and a Group holds GroupChild elements. Group is not a GroupChild, so the types rule out nesting
 * one Group inside another. Header, HotBet, RecommendedEvents and Banner can appear at either
 * level, while HtmlArea can appear only inside a Group.
 */
package com.belmenix.app.entities.domain.foryou

import com.belmenix.app.entities.domain.Html
import kotlinx.collections.immutable.ImmutableList
import okhttp3.HttpUrl

public sealed interface ForYouSkeletonElement {

    public val id: ForYouElementId

    public sealed interface Root : ForYouSkeletonElement

    public data class Group(
        override val id: ForYouElementId,
        val elements: ImmutableList<GroupChild>,
    ) : Root

    public sealed interface GroupChild : ForYouSkeletonElement

    public data class Header(
        override val id: ForYouElementId,
        val backgroundImageUrl: HttpUrl?,
        val headline: String,
        val subline: String,
        val totalCredit: String,
        val mainCredit: String,
        val slotCredit: String,
    ) : Root, GroupChild

    public data class HtmlArea(
        override val id: ForYouElementId,
        val contentList: ImmutableList<Html>,
    ) : GroupChild

    public data class HotBet(
        override val id: ForYouElementId,
        val title: String,
        val description: String,
    ) : Root, GroupChild

    public data class RecommendedEvents(
        override val id: ForYouElementId,
        val eventType: EventType,
        val headerText: String,
    ) : Root, GroupChild {
        init {
            // Construction throws IllegalArgumentException when headerText is empty or only
            // whitespace, so every instance carries visible header text.
            require(headerText.isNotBlank())
        }
    }

    public data class Banner(
        override val id: ForYouElementId,
        val areaId: Int,
    ) : Root, GroupChild
}
