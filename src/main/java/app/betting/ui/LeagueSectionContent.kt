/*
 * Draws a top-section row in a lazy list: a box node holding TopSectionHeader followed by a
 * divider. The header's modifier joins the list inset sides with the given modifier. forIndex then
 * adjusts it using this row's index among the sport's top sections. The changed value decides
 * whether the row runs or is skipped.
 */
package app.betting.ui

import app.analytics.ColorTokens
import app.compose.layout.ScrollStateHolder
import app.events.ViewEvent
import androidx.compose.runtime.Composer
import app.compose.content.j6_2
import e0.h2_2
import f1.u4_2
import g0.LazyItemScope
import insets.forIndex
import insets.listInsetSides
import model.BetsUiState.Tab.Sport
import model.BetsUiState.TopSection
import pp.n_2
import app.compose.letters.*

class LeagueSectionContent(
    val leagueData: TopSection,
    val leagueName: String,
    val isExpanded: Boolean,
    val viewModel: ScrollStateHolder,
    val modifier: h2_2,
    val index: Int,
    val section: Sport,
    val onClick: (ViewEvent) -> Unit
) : n_2<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(this_ItemsIndexed1: LazyItemScope, rowScope: Composer, changedInt: Int) {
        // Only bit 1 and mask 17 are checked. changedInt 16 gives 16 and 17 = 16, so B gets false
        // and the row may be skipped. A value such as 17 gives 17, so B gets true.
        if (rowScope.B(changedInt and 1, (changedInt and 17) != 16)) {
            val boxModifier = e0.x_2.a(e0.d_2.c, t1.d_2.a_2.m, rowScope, 0)
            val modFillMax = rowScope.x().hashCode()
            val currentComposition = rowScope.z()
            val rowModifier = t1.i_2.c(rowScope, t1.j_2.a_2.b)
            val constructor = t2.g_2.a_2.b_4
            if (rowScope.u() == null) {
                f1.j_2.b()
            }
            rowScope.s()
            if (rowScope.m()) {
                rowScope.v(constructor)
            } else {
                rowScope.A()
            }
            // These calls set the node's values in the same sequence as EventItemsContent.
            u4_2.c(rowScope, boxModifier, t2.g_2.a_2.f_4)
            u4_2.c(rowScope, currentComposition, t2.g_2.a_2.e_4)
            u4_2.a(rowScope, modFillMax, t2.g_2.a_2.g)
            u4_2.b(rowScope, t2.g_2.a_2.h)
            u4_2.c(rowScope, rowModifier, t2.g_2.a_2.d_4)
            val sides = listInsetSides()
            val sectionModifier = h2_2(sides, modifier)
            val topSections = section.topSections
            // forIndex receives both the row index and the full topSections list, so the result
            // can depend on where this section sits in that list.
            val adjustedModifier = sectionModifier.forIndex(index, topSections)
            TopSectionHeader(
                leagueData,
                leagueName,
                isExpanded,
                viewModel,
                adjustedModifier,
                null,
                onClick,
                rowScope,
                0
            )
            // The divider is unconditional, so every top-section row ends with one, the last row
            // included.
            j6_2.a(null, 1, ColorTokens.sectionDivider, rowScope, 432, 1)
            rowScope.I()
        } else rowScope.w()
    }
}
