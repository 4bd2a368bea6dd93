/*
 * Adds each league to the list as a group keyed League(id), with a PrimaryGroupContent header and
 * a LeagueGroupBuilder that fills its body, then sets the list header.
 */
package app.league.ui

import androidx.compose.foundation.layout.WindowInsets
import kotlinx.collections.immutable.ImmutableList
import app.compose.layout.ListScope
import e0.h2_2
import insets.eventItemInsets
import insets.listItemSides
import n1.h_2
import androidx.compose.runtime.internal.ComposableLambda

internal class LeagueListBuilder(
    private val leagues: ImmutableList<DisplayableLeague>,
    private val headerState: WindowInsets,
    private val onLeagueClick: (LeagueEvent) -> Unit,
) : (ListScope) -> Unit {
    override fun invoke(primaryGroup: ListScope) {
        // Insets come from eventItemInsets, given the index and the whole list, so they can differ
        // by position; the local headerState hides the field inside this block.
        leagues.forEachIndexed { index, displayableLeague ->
            val headerState = eventItemInsets(h2_2(listItemSides(), this.headerState), index, leagues)

            primaryGroup.addGroup(
                h_2(true, -1536642334, PrimaryGroupContent(displayableLeague, headerState)),
                "League(${displayableLeague.id})",
                LeagueGroupBuilder(displayableLeague, headerState, onLeagueClick),
            )
        }

        // Runs after the loop and, outside the block, refers to the field headerState rather than
        // any per-league insets.
        primaryGroup.setHeader(headerState)
    }
}
