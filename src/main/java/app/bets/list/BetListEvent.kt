/*
 * Lists the events a bet list screen can raise. PageId is declared out, so events that carry no
 * page can extend BetListEvent<Nothing> and still fit any BetListEvent<PageId>.
 */
package app.bets.list

import com.belmenix.app.entities.domain.BetId
import com.belmenix.app.entities.domain.BetsFilterType
import app.events.ActionMapper
import app.events.ViewEvent

public sealed class BetListEvent<out PageId> {

    /**
     * Only the retry event carries a page id. It and ErrorButtonClicked also implement
     * ActionMapper, so each exposes an optional nested ViewEvent.
     */
    public data class RetryButtonClicked<PageId>(
        override val foreignComposeViewEvent: ViewEvent?,
        val pageId: PageId,
    ) : BetListEvent<PageId>(), ActionMapper

    public data class ErrorButtonClicked(
        override val foreignComposeViewEvent: ViewEvent?,
    ) : BetListEvent<Nothing>(), ActionMapper

    public data object EmptyButtonClicked : BetListEvent<Nothing>()

    public data class BetClicked(
        val betId: BetId,
    ) : BetListEvent<Nothing>()

    public data class BetAccessed(
        val betId: BetId,
    ):BetListEvent<Nothing>()

    public data class FilterTypeTabClicked(
        val filterType: BetsFilterType,
    ) : BetListEvent<Nothing>()

    public data object RefreshRequested : BetListEvent<Nothing>()
}
