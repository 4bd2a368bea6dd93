/*
 * Models each kind of element the for-you list can show as a closed set of immutable records, each
 * carrying a ForYouElementId. Several elements wrap their content in a LoadState, so each can load
 * or fail on its own. RecommendedEvents checks its own fields when it is built.
 */
package app.lazylist

import kotlinx.collections.immutable.ImmutableList
import okhttp3.HttpUrl
import app.herobanner.HeroBannerData
import app.hotbet.HotBetData
import app.ui.LoadState
import com.belmenix.app.entities.domain.Balances
import com.belmenix.app.entities.domain.Currency
import com.belmenix.app.entities.domain.EventItemData
import com.belmenix.app.entities.domain.Html
import com.belmenix.app.entities.domain.foryou.EventType
import com.belmenix.app.entities.domain.foryou.ForYouElementId
import com.belmenix.app.ui.compose.common.ScrollPosition

public sealed class ForYouElement2 {
    public data class Header(
        public val id: ForYouElementId,
        public val backgroundImageUrl: HttpUrl?,
        public val headline: String,
        public val subline: String,
        public val totalCredit: String,
        public val mainCredit: String,
        public val slotCredit: String,
        public val showSubCredits: Boolean,
        public val userName: String,
        public val balances: Balances,
        public val currency: Currency
    ) : ForYouElement2()

    public data class HtmlArea(
        public val id: ForYouElementId,
        public val contentList: ImmutableList<Html>
    ) : ForYouElement2()

    /**
     * The expanded flag pairs with ForYouEvent.OnShowMoreRecommendedEventsClicked, which names its
     * element by this id.
     */
    public data class RecommendedEvents(
        public val id: ForYouElementId,
        public val eventType: EventType,
        public val headerText: String,
        public val eventsState: LoadState<ImmutableList<EventItemData>>,
        public val expanded: Boolean
    ) : ForYouElement2() {
        /**
         * Construction throws IllegalArgumentException when headerText is empty or only
         * whitespace. It also throws when a SuccessState holds an empty event list. For example,
         * SuccessState(emptyList) fails with "Recommended events has no events". Other LoadState
         * variants are not checked, so they may carry no events.
         */
        init {
            require(headerText.isNotBlank())
            if (eventsState is LoadState.SuccessState) {
                require(eventsState.data.isNotEmpty()) {
                    "Recommended events has no events"
                }
            }
        }
    }

    /**
     * The initial scroll position is carried with the data, so the banner can be built at a given
     * offset rather than at the start.
     */
    public data class Banner(
        public val id: ForYouElementId,
        public val dataState: LoadState<HeroBannerData>,
        public val initialScrollPosition: ScrollPosition
    ) : ForYouElement2()

    public data class HotBet(
        public val id: ForYouElementId,
        public val title: String,
        public val description: String,
        public val dataState: LoadState<HotBetData>
    ) : ForYouElement2()
}
