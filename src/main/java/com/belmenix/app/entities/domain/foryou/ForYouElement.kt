/*
 * Models the closed set of element kinds that make up one screen, each carrying a ForYouElementId.
 * Some kinds hold ready text, URLs or HTML; others wrap a ResourceState so an element can exist
 * before its data has arrived. The two recommendation kinds check their inputs when constructed.
 */
package com.belmenix.app.entities.domain.foryou

import okhttp3.HttpUrl
import kotlinx.collections.immutable.ImmutableList
import app.utils.flowresource.ResourceState
import com.belmenix.app.entities.domain.Html
import com.belmenix.app.entities.domain.event.live.LiveEvent
import com.belmenix.app.entities.domain.event.prematch.PreMatch

sealed class ForYouElement {

    /**
     * Every subtype must supply this id.
     */
    abstract val id: ForYouElementId

    data class Header(
        override val id: ForYouElementId,
        val backgroundImageUrl: HttpUrl?,
        val headline: String,
        val subline: String,
        val totalCredit: String,
        val mainCredit: String,
        val slotCredit: String,
    ) : ForYouElement()

    data class RecommendedPreMatches(
        override val id: ForYouElementId,
        val headerText: String,
        val eventsResource: ResourceState<ImmutableList<PreMatch>>,
    ) : ForYouElement() {

        /**
         * Constructing with a blank header such as " " fails through require with
         * IllegalArgumentException. A Success holding an empty list also throws, while any other
         * resource state passes, so an element can still show while its events load.
         */
        init {
            require(headerText.isNotBlank())

            if (eventsResource is ResourceState.Success && eventsResource.data.isEmpty()) {
                throw IllegalArgumentException("Recommended PreMatches has no events")
            }
        }
    }

    data class RecommendedLiveEvents(
        override val id: ForYouElementId,
        val headerText: String,
        val eventsResource: ResourceState<ImmutableList<LiveEvent>>,
    ) : ForYouElement() {

        /**
         * Same rule as for pre-matches: the header must not be blank, and a Success must hold at
         * least one live event.
         */
        init {
            require(headerText.isNotBlank())

            if (eventsResource is ResourceState.Success && eventsResource.data.isEmpty()) {
                throw IllegalArgumentException("Recommended live events has no events")
            }
        }
    }

    /**
     * Only this module can construct it. The domain Banner is fully qualified because this nested
     * class shadows the name. HotBet does the same.
     */
    data class Banner internal constructor(
        override val id: ForYouElementId,
        val entityResource: ResourceState<com.belmenix.app.entities.domain.Banner>,
    ) : ForYouElement()

    /**
     * No check here, so contentList may be empty.
     */
    data class HtmlArea(
        override val id: ForYouElementId,
        val contentList: ImmutableList<Html>,
    ) : ForYouElement()

    /**
     * Unlike the recommendation headers, title and description are not checked and may be blank.
     */
    data class HotBet internal constructor(
        override val id: ForYouElementId,
        val title: String,
        val description: String,
        val entityResource: ResourceState<com.belmenix.app.entities.domain.HotBet>,
    ) : ForYouElement()
}
