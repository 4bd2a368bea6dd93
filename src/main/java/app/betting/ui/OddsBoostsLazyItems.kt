/*
 * Adds one league's list entries to a ListEventsListener. If showOddsBoosts is true and the league
 * has events or boosts, it adds the events block keyed by leagueKey, and, when boosts exist, a
 * leagueHeaderSlot header followed by a header holding OddsBoostsItem. With showOddsBoosts false,
 * or both lists empty, nothing is added.
 */
package app.betting.ui

import app.compose.content.o6_2
import com.belmenix.app.ui.compose.common.ScrollPosition
import e0.h2_2
import events.BetsEvent
import lazylist.ItemKeys
import app.compose.layout.ListEventsListener
import sports.SportsUiState.OddsBoostData
import sports.SportsUiState.OddsBoostScrollPositionKey
import sports.SportsUiState.TopSection

internal class OddsBoostsLazyItems(
    private val showOddsBoosts: Boolean,
    private val leagueData: OddsBoostData,
    private val leagueKey: String,
    private val colors: h2_2,
    private val onBoostClick: (BetsEvent) -> Unit,
    private val scrollStates: aq.c_2<OddsBoostScrollPositionKey, ScrollPosition>,
    private val sectionData: TopSection
) : (ListEventsListener) -> Unit {
    override fun invoke(secondaryGroup: ListEventsListener) {
        val data = leagueData
        val events = data.events

        secondaryGroup.apply {
            if (showOddsBoosts) {
                val boosts = data.oddsBoosts
                if (events.isNotEmpty() || boosts.isNotEmpty()) {
                    val eventKey = o6_2(2, leagueKey)
                    val size = events.size
                    // The events block is added even when events is empty as long as boosts exist;
                    // it then gets size 0.
                    addEvent(
                        size,
                        ItemKeys(eventKey, events),
                        n1.h_2(true, 745455777, EventItemsContent(events, colors, onBoostClick, data))
                    )
                    if (boosts.isNotEmpty()) {
                        // Order matters: the untitled slot header goes in before the keyed boosts
                        // header, so the boosts row follows it.
                        addHeader(null, BetsComposables.leagueHeaderSlot)
                        val headerKey = "${data.leagueId}_OddsBoosts}"
                        addHeader(
                            headerKey,
                            n1.h_2(
                                true,
                                -1767325864,
                                OddsBoostsItem(data, scrollStates, sectionData, colors, onBoostClick)
                            )
                        )
                    }
                }
            }
        }
    }
}
