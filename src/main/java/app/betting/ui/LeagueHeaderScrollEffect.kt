/*
 * Animates the holder's list to a section item. When expanded the offset is the given index; when
 * collapsed it is minus the league header height.
 */
package app.betting.ui

import app.compose.layout.ScrollStateHolder
import f1.z3_2

class LeagueHeaderScrollEffect(
    val viewModel: ScrollStateHolder,
    val sectionId: Int?,
    val isExpanded: Boolean,
    val index: Int?
) {
    /**
     * sectionId is always required, and index is required when expanded; a null value throws at
     * !!.
     */
    suspend fun run() {
        // Collapsed: offset by the negative league header height.
        viewModel.state.animateScrollToItem(
            sectionId!!,
            if (isExpanded) index!! else -(viewModel.headerHeights.leagueHeaderHeight as z3_2).l()
        )
    }
}
