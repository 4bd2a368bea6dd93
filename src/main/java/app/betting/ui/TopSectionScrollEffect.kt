/*
 * Animates the holder's list to a section item, offset by the top header height when expanded and
 * by 0 otherwise.
 */
package app.betting.ui

import app.compose.layout.ScrollStateHolder
import f1.z3_2

class TopSectionScrollEffect(
    val viewModel: ScrollStateHolder,
    val sectionId: Int?,
    val expanded: Boolean
) {
    suspend fun run() {
        val offset = if (expanded) {
            (viewModel.headerHeights.topHeaderHeight as z3_2).l()
        } else 0

        // sectionId must be non-null here; !! throws otherwise.
        viewModel.state.animateScrollToItem(
            sectionId!!, offset
        )
    }
}
