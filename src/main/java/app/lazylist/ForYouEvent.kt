/*
 * Gathers every action the for-you screen can report into one sealed type, so a handler can match
 * on them exhaustively. Events that target one element name it by ForYouElementId.
 * WrappedEventListEvent and WrappedHotBetViewEvent carry events from shared views in their
 * unwrapped field without changing them.
 */
package app.lazylist

import okhttp3.HttpUrl
import app.eventlist.BetClickEvent
import app.events.SelectionAction
import app.herobanner.HeroBannerElementData
import com.belmenix.app.entities.domain.foryou.ForYouElementId
import com.belmenix.app.ui.compose.common.ScrollPosition

internal sealed class ForYouEvent {
    data object OnLoad : ForYouEvent()

    data class UpdateBannerScrollPosition(
        val id: ForYouElementId,
        val newScrollPosition: ScrollPosition
    ) : ForYouEvent()

    /**
     * Unlike the banner update, this carries no id, because the list has only one scroll position.
     */
    data class UpdateListScrollPosition(val newScrollPosition: ScrollPosition) : ForYouEvent()

    data class OnShowMoreRecommendedEventsClicked(val elementId: ForYouElementId) : ForYouEvent()

    data class NavigateToBannerDetails(val heroBannerElementData: HeroBannerElementData) : ForYouEvent()

    data object OnDepositClicked : ForYouEvent()

    data object ErrorButtonClicked : ForYouEvent()

    data class OpenWebUrl(val url: HttpUrl) : ForYouEvent()

    data class WrappedEventListEvent(val unwrapped: BetClickEvent) : ForYouEvent()

    data class WrappedHotBetViewEvent(val unwrapped: SelectionAction) : ForYouEvent()
}
