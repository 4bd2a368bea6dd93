/*
 * When the section is expanded, adds one group per league of the top section to the group scope.
 * Each group gets a LeagueHeaderContent header wrapped in h_2, a text key, and LeagueEventsContent
 * for its body. When the section is collapsed, nothing is added.
 */
package app.betting.ui

import app.compose.layout.GroupScope
import app.compose.layout.ScrollStateHolder
import app.events.ViewEvent
import e0.h2_2
import model.BetsUiState.Tab.Sport
import model.BetsUiState.TopSection
import n1.h_2

class LeagueGroupsContent(
    val isExpanded: Boolean,
    val topSection: TopSection,
    val section: Sport,
    val keyPrefix: String,
    val viewModel: ScrollStateHolder,
    val modifier: h2_2,
    val onClick: (ViewEvent) -> Unit,
    val sectionState: aq.c_2
) : Function1<GroupScope, Unit> {
    override fun invoke(scope: GroupScope) {
        if (isExpanded) {
            for (league in topSection.leagues) {
                val expansion = section.expansion
                // A league missing from expandedLeagues counts as collapsed, because a null lookup
                // is not equal to true.
                val isLeagueExpanded = expansion.expandedLeagues[league.leagueId] == true
                // The key is the prefix, a space and the league id, e.g. "top 42". Header, group
                // and body all receive this same key.
                val key = "$keyPrefix ${league.leagueId}"
                val header = LeagueHeaderContent(league, key, isLeagueExpanded, viewModel, modifier, onClick)
                scope.group(
                    h_2(true, -192042709, header),
                    key,
                    LeagueEventsContent(isLeagueExpanded, league, key, modifier, onClick, sectionState, topSection)
                )
            }
        }
    }
}
