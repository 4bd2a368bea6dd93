package app.live.screens

import app.compose.layout.ListScope
import app.compose.layout.ScrollStateHolder
import com.belmenix.app.entities.domain.sport.SportDetailsWithLiveLeagueEvents
import com.belmenix.app.entities.domain.sport.SportId
import e0.h2_2
import e0.l4_2
import app.quickbet.QuickBetContainer as EventRowConfig
import app.compose.ui.GreeceHcgFooter as HcgData
import app.functional.InsetsManager as HeaderInsets
import insets.headerSides
import app.events.EventListEvent
import n1.h_2
import com.belmenix.app.entities.domain.EventItemData
import androidx.compose.runtime.internal.ComposableLambda
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.coroutines.CoroutineScope

/**
 * Fills a [ListScope] with the live sports, the upcoming events and an optional HCG header.
 *
 * @param sports Map of sports with details.
 * @param upcoming List of upcoming events.
 * @param isLive Boolean indicating if the screen shows live content.
 * @param header The insets used for the headers.
 * @param hcgHeader Optional HCG content, shown when there is any other content.
 * @param onEvent Callback for handling user interactions on events.
 */
class DoubleHeaderLazyColumnContent(
    private val sports: ImmutableMap<SportId, SportDetailsWithLiveLeagueEvents>,
    private val header: h2_2,
    private val leagueHandler: EventRowConfig,
    private val isLive: Boolean,
    private val onEvent: Function1<*, *>,
    private val upcoming: ImmutableList<*>,
    private val hcgHeader: HcgData?,
    private val eventMapper: CoroutineScope,
    private val eventState: ScrollStateHolder,
) : Function1<ListScope, Unit> {
    /**
     * Groups are added in order: one per sport, then spacer and upcoming header, then the HCG
     * header.
     */
    override fun invoke(lazy: ListScope) {
        // Runs before any group is added, so repeated invocations do not build on earlier groups.
        lazy.clear()
        // Add live content if sports are available
        if (sports.isNotEmpty()) {
            val headerPadding = h2_2(headerSides(), header)
            val scroller = SportGroupScroller(eventMapper, eventState)
            // The enclosing if already guarantees this. It throws IllegalArgumentException if that
            // check is ever removed.
            require(sports.isNotEmpty())
            val stickyInsets = HeaderInsets(h2_2(16, headerPadding))

            for ((sportId, details) in sports) {
                // Group keys come from sportId.toString(), so two ids with the same string would
                // share a key.
                val key = sportId.toString()
                val dateHeader = SportBetsGroupLambda(sportId, stickyInsets, details, headerPadding)
                val content = LiveLeagueGroupsContent(
                    details, key, headerPadding, onEvent as (EventListEvent) -> Unit, isLive, leagueHandler, scroller,
                )
                lazy.addGroup(
                    h_2(true, -2073332588, dateHeader),
                    key = key,
                    itemContent = content,
                )
            }
        }

        // Add upcoming content if available
        if (upcoming.isNotEmpty()) {
            // With no sports above, the upcoming block takes the side insets; otherwise it uses
            // l4_2.f.
            val padding = if (sports.isEmpty()) headerSides()
            else l4_2.f
            val headerPadding = h2_2(padding, header)
            require(upcoming.isNotEmpty())
            // The spacer group must come before the upcoming header to separate the two blocks.
            lazy.addGroup(
                key = "EmptySpacerToUpcomingEvents",
                content = h_2(true, -1300871003, LiveEmptyStateContent(headerPadding)),
                itemContent = NoSections,
            )
            lazy.addGroup(
                key = "UpcomingEventHeader",
                content = h_2(true, -135321636, LiveHeaderContent(headerPadding)),
                itemContent = UpcomingEventsEmptyGroup(upcoming as ImmutableList<EventItemData>, headerPadding, onEvent as (EventListEvent) -> Unit, isLive),
            )
        }

        // Add the HCG header when there is any other content
        if (hcgHeader != null && !(sports.isEmpty() && upcoming.isEmpty())) {
            lazy.addGroup(
                key = "HCG-Header",
                content = h_2(true, 1123068476, PrimaryGroupLambda(header, onEvent, hcgHeader)),
                itemContent = NoSections,
            )
        }
        lazy.setHeader(header)
    }
}
