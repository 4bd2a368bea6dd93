package app.league.ui

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.util.fastForEach
import app.compose.layout.SlotHost
import app.compose.layout.ShowContent
import e0.h2_2
import e0.l4_2
import kotlinx.collections.immutable.ImmutableList

/**
 * Adds one section per event group, taking leagues in order and then the groups within each
 * league.
 */
@Composable
fun LeagueEventsList(
    leagues: ImmutableList<DisplayableLeague>,
    onEvent: (LeagueEvent) -> Unit,
    windowInsets: WindowInsets,
    modifier: Modifier?,
) {
    ShowContent(
        modifier = modifier,
        source = { listBuilder ->
            leagues.fastForEach { league ->
                for ((_, event) in league.events) {
                    addEventGroup(listBuilder, onEvent, league, windowInsets, event)
                }
            }
        },
        listState = null,
    )
}

fun addEventGroup(
    block: SlotHost,
    onEvent: (LeagueEvent) -> Unit,
    league: DisplayableLeague,
    windowInsets: WindowInsets,
    eventGroup: EventItemGroup,
) {
    // The insets are wrapped once per group and shared by the header and every row.
    val windowInsets = h2_2(l4_2.f, windowInsets)

    block.addSection(
        item = composableLambdaInstance(
            0x66598E5D,
            true
        ) { scope: LazyItemScope, composei: Composer, changed: Int ->
            EventGroupHeaderContent(
                eventGroup = eventGroup,
                windowInsets = windowInsets,
                composei = composei
            )
        },
        key = "League(" + league.leagueId + ") >> EventGroup(" + eventGroup.key + ')',
        sections = EventGroupBuilder(
            eventGroup = eventGroup,
            league = league,
            windowInsets = windowInsets,
            onEvent = onEvent
        )
    )
}
