/*
 * Fills a slot host with one section per league of a sport, in the iteration order of the league
 * map. Each section pairs a LeagueNameHeader, wrapped in a ComposableLambda, with a
 * LeagueEventsGroup that adds the league's events. Both parts use the same key, made from the
 * prefix and the league id.
 */
package app.live.screens

import app.compose.lambda.ComposableLambda
import app.compose.layout.SlotHost
import app.events.EventListEvent
import com.belmenix.app.entities.domain.sport.SportDetailsWithLiveLeagueEvents
import app.quickbet.QuickBetContainer
import androidx.compose.foundation.layout.WindowInsets

/**
 * Adds one section per league: the league name as header and the league's events as content.
 */
class LiveLeagueGroupsContent(
    @JvmField val sportDetails: SportDetailsWithLiveLeagueEvents,
    @JvmField val keyPrefix: String,
    @JvmField val modifier: WindowInsets,
    @JvmField val onEventClick: (EventListEvent) -> Unit,
    @JvmField val isLive: Boolean,
    @JvmField val betActions: QuickBetContainer,
    @JvmField val itemCallbacks: ItemCallbacks,
) : (SlotHost) -> Unit {

    override fun invoke(host: SlotHost) {
        // The entry index is ignored; only the league id and its data are used.
        sportDetails.leagueWithEventItemData.entries.forEachIndexed { _, (leagueId, leagueData) ->
            val key = "$keyPrefix $leagueId"
            host.addSection(
                ComposableLambda(true, -1100257944, LeagueNameHeader(leagueData, modifier)),
                key,
                LeagueEventsGroup(leagueData, key, modifier, onEventClick, isLive, betActions, itemCallbacks),
            )
        }
    }
}
