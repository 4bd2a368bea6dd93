/*
 * Adds one league's events to a lazy list as a block of items. The block's count is the number of
 * events, its keys come from a LeagueEventKeyFunction built with the section key, and each item is
 * drawn by a LiveLeagueEventItem. LiveLeagueGroupsContent creates one instance per league and
 * passes the same key it uses for that league's section.
 */
package app.live.screens

import app.compose.lambda.ComposableLambda
import app.compose.layout.IndexedItemFormatter as IndexedKeyProvider
import app.compose.layout.ListEventsListener
import app.events.EventListEvent
import com.belmenix.app.entities.domain.league.live.LiveLeagueWithEventItemData
import app.quickbet.QuickBetContainer
import androidx.compose.foundation.layout.WindowInsets

/** Events of a single league */
class LeagueEventsGroup(
    @JvmField val leagueData: LiveLeagueWithEventItemData,
    @JvmField val keyPrefix: String,
    @JvmField val modifier: WindowInsets,
    @JvmField val onEventClick: (EventListEvent) -> Unit,
    @JvmField val isLive: Boolean,
    @JvmField val betActions: QuickBetContainer,
    @JvmField val itemCallbacks: ItemCallbacks,
) : (ListEventsListener) -> Unit {

    override fun invoke(host: ListEventsListener) {
        val leagueData = this.leagueData
        // A league without events adds no items at all.
        if (leagueData.events.isNotEmpty()) {
            val events = leagueData.events
            val keyFormatter = LeagueEventKeyFunction(keyPrefix)
            val count = events.size
            val keys = IndexedKeyProvider(keyFormatter, events)
            val item = LiveLeagueEventItem(
                events,
                modifier,
                onEventClick,
                isLive,
                betActions,
                itemCallbacks,
                leagueData,
            )
            // The count, the key provider and the item all read the same events list, so keys and
            // indices line up one to one.
            host.addEvent(count, keys, ComposableLambda(true, 745455777, item))
        }
    }
}
