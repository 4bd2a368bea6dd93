/*
 * Builds the league event list by handing DoubleHeaderLazyColumn a LeagueListBuilder over the
 * leagues. addEventGroup adds one section per event group, each with its own keyed header and
 * builder.
 */
package app.league.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.compose.layout.SlotHost
import app.compose.layout.DoubleHeaderLazyColumn
import n1.h_2
import e0.h2_2
import e0.l4_2
import kotlinx.collections.immutable.ImmutableList
import androidx.compose.runtime.internal.ComposableLambda

@Composable
fun LeagueEventsList(
    leagues: ImmutableList<DisplayableLeague>,
    onEvent: (LeagueEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier?,
) {
    // One primary group per league (its header), inside it the league's event groups and odds
    // boosts; the list state is the default one.
    DoubleHeaderLazyColumn(
        modifier,
        null,
        LeagueListBuilder(leagues, windowInsets, onEvent),
        currentComposer,
        0,
        2,
    )
}

/**
 * Called on a SlotHost while the list is being built. Each call adds exactly one section.
 */
internal fun SlotHost.addEventGroup(
    onEvent: (LeagueEvent) -> Unit,
    league: DisplayableLeague,
    windowInsets: WindowInsets,
    eventGroup: EventItemGroup,
) {
    // This shadows the parameter, so both the header and the group builder receive the converted
    // insets, never the raw ones.
    val windowInsets = h2_2(l4_2.f, windowInsets)

    // The section key joins the league id and the group key. For example, league 7 with group key
    // live gives League(7) >> EventGroup(live), so equal group keys in different leagues still
    // yield distinct strings.
    addSection(
        h_2(true, 0x66598E5D, EventGroupHeaderContent(eventGroup, windowInsets)),
        "League(" + league.id + ") >> EventGroup(" + eventGroup.key + ')',
        EventGroupBuilder(eventGroup, league, windowInsets, onEvent),
    )
}
