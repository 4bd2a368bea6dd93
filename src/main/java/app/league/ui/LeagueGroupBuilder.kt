/*
 * Lays out one league's sections in a fixed order: the first event group, then an odds boosts
 * section if there are boosts, then the remaining event groups. Every event group goes through
 * addEventGroup with the same callback, league and insets. The boosts section uses the shared
 * empty header and a body built by OddsBoostsSecondaryGroup.
 */
package app.league.ui

import androidx.compose.foundation.layout.WindowInsets
import app.compose.layout.SlotHost
import e0.h2_2
import e0.l4_2

internal class LeagueGroupBuilder(
    private val league: DisplayableLeague,
    private val headerState: WindowInsets,
    private val onOddsBoostClick: (LeagueEvent) -> Unit,
) : (SlotHost) -> Unit {
    override fun invoke(primaryGroup: SlotHost) {
        // The first event group goes above the odds boosts, the remaining ones below them.
        league.eventGroups.firstOrNull()?.let {
            primaryGroup.addEventGroup(onOddsBoostClick, league, headerState, it)
        }

        // With three groups and some boosts the order is group 1, boosts, group 2, group 3; with
        // no boosts the groups simply follow one another.
        if (league.oddsBoosts.isNotEmpty()) {
            primaryGroup.addSection(
                SecondaryGroupLambdas.secondaryGroupLambda,
                "League(${league.id}) >> OddsBoosts",
                OddsBoostsSecondaryGroup(
                    league.oddsBoosts,
                    league.oddsBoostsScrollPosition,
                    league.onPersistOddsBoostsScrollPosition,
                    league.onOddsBoostClick,
                    h2_2(l4_2.f, headerState),
                ),
            )
        }

        // drop(1) on a list of zero or one groups yields nothing, so the first group is never
        // added twice.
        league.eventGroups.drop(1).forEach {
            primaryGroup.addEventGroup(onOddsBoostClick, league, headerState, it)
        }
    }
}
