package app.live.screens

import app.events.EventListEvent
import com.belmenix.app.entities.domain.sport.SportDetailsWithLiveLeagueEvents
import com.belmenix.app.entities.domain.sport.SportId
import e0.h2_2
import e0.l4_2
import e0.o3_2
import app.quickbet.QuickBetContainer as EventRowConfig
import app.eventlist.ShowConfiguration
import app.callbacks3.ScrollToIndex as EventScroller
import eventlist.eventItems
import eventlist.liveEventItems
import app.compose.ui.GreeceHcgFooter as HcgData
import app.functional.InsetsManager as HeaderInsets
import app.live.screens.StickyHeaderContent as UpcomingHeaderContent
import app.live.screens.UpcomingEventKeyFunction as UpcomingEventKeyFactory
import app.live.screens.ListEmptyItemContent as HcgFooterContent
import app.live.screens.NoEventsItemContent as LiveFooterContent
import n1.h_2
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

/**
 * Builds the live sports with their leagues and events, the upcoming events,
 * the optional HCG footer and the closing footer of a lazy column.
 *
 * @param sports Map of sports with details.
 * @param upcoming List of upcoming events.
 * @param isLive Boolean indicating if the screen shows live content.
 * @param header The insets used for the headers.
 * @param hcgHeader Optional HCG footer content.
 * @param onEvent Callback for handling user interactions on events.
 */
class LiveLazyColumnContent(
    private val sports: ImmutableMap<SportId, SportDetailsWithLiveLeagueEvents>,
    private val upcoming: ImmutableList<*>,
    private val isLive: Boolean,
    private val header: h2_2,
    private val hcgHeader: HcgData?,
    private val headerHandler: HeaderInsets,
    private val leagueHandler: EventRowConfig,
    private val onEvent: Function1<*, *>,
    private val eventState: CoroutineScope,
    private val listState: LazyListState,
) : Function1<LazyListScope, Unit> {
    /**
     * Order is fixed: per sport a header, then per league a sticky header and its events, then
     * upcoming, the HCG footer, and a closing footer that is always added.
     */
    override fun invoke(lazy: LazyListScope) {
        // Add live content if sports are available
        val modifier = Modifier.a_2.b
        // There is no emptiness check here; an empty sports map simply adds nothing.
        for ((sportId, sportData) in sports) {
            g0.LazyListScopeLetters.d(
                lazy, sportId,
                h_2(true, -1220599346, SportItemContent(sportId, headerHandler, sportData, header)),
                2,
            )
            sportData.leagueWithEventItemData.entries.forEachIndexed { idx, entry ->
                val leagueData = entry.value
                lazy.c(entry.key, h_2(true, -1773131577, LeagueStickyHeader(leagueData, header)))
                val eventModifier = o3_2.c(modifier, 1f)
                val events = leagueData.events
                // The flag is true only for each sport's last league. With three leagues, that is
                // idx 2.
                val divider = ShowConfiguration(false, false, idx == sportData.leagueWithEventItemData.size - 1)
                val padding = h2_2(l4_2.f, header)
                val eventClick = EventSelectionHandler(onEvent as (EventListEvent) -> Unit)
                // Keys are "LiveEvent <id>", so the same event id in two leagues yields equal
                // keys.
                val keyFactory = LiveEventKeyFactory()
                val scroller = EventScroller(eventState, listState)
                liveEventItems(
                    lazy, eventModifier, events, eventClick, isLive, keyFactory, true,
                    leagueHandler, divider, scroller, padding,
                )
            }
        }
        // Add upcoming content if available
        if (upcoming.isNotEmpty()) {
            // sports is passed along so the spacer can add the header's top inset when there are
            // no sports.
            g0.LazyListScopeLetters.d(lazy, null, h_2(true, -1004287474, SpacerItem(sports, header)), 3)
            lazy.c("UpcomingEventHeader", h_2(true, -1154249598, UpcomingHeaderContent(header)))
            eventItems(
                lazy, o3_2.c(modifier, 1f), upcoming, EventSelectionHandler(onEvent as (EventListEvent) -> Unit), isLive,
                UpcomingEventKeyFactory(), false, null, null, h2_2(l4_2.f, header), 448,
            )
        }
        // Add the HCG footer if available
        if (hcgHeader != null) {
            // Unlike DoubleHeaderLazyColumnContent, this footer is added even when sports and
            // upcoming are both empty.
            g0.LazyListScopeLetters.d(
                lazy, null,
                h_2(true, -661867980, HcgFooterContent(sports, upcoming, header, onEvent as (com.belmenix.app.entities.domain.event.EventId) -> Unit, hcgHeader)),
                3,
            )
        }
        // Add footer content
        g0.LazyListScopeLetters.d(lazy, null, h_2(true, -1024345975, LiveFooterContent(header)), 3)
    }
}
