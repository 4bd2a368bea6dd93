/*
 * Renders one event row of a section in a lazy list. It reads the event at the given index and
 * lays it out in a box node. It then draws EventListItem with a full-width background and a cached
 * click handler, and adds a divider below every row except the last one of the section. The
 * changed bits decide whether the body runs or is skipped.
 */
package app.betting.ui

import app.analytics.SurfaceColors
import app.analytics.ThemeColors
import app.eventlist.BetClickEvent
import app.eventlist.EventListItem
import app.eventlist.ShowConfiguration
import app.events.ViewEvent
import androidx.compose.runtime.Composer
import app.compose.content.j6_2
import com.belmenix.app.entities.domain.EventItemData
import e0.h2_2
import e0.l4_2
import e0.o3_2
import f1.u4_2
import g0.LazyItemScope
import model.BetsUiState.Section
import pp.o_2
import app.compose.letters.*

class EventItemsContent(
    val items: List<EventItemData>,
    val modifier: h2_2,
    val onClick: (ViewEvent) -> Unit,
    val section: Section
) : o_2<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        p1: LazyItemScope,
        item: Int,
        composer: Composer,
        changedInt: Int
    ) {
        var j = changedInt

        // If no bit under mask 6 is set, J on the scope chooses which flag to add: 4 or 2. For
        // example, changedInt 0 with J true gives j = 4.
        if ((changedInt and 6) == 0) {
            j = changedInt or if (composer.J(p1)) 4 else 2
        }
        // The index gets the same treatment under mask 48: i(item) adds 32 or 16.
        if ((changedInt and 48) == 0) {
            j = j or if (composer.i(item)) 32 else 16
        }
        // B gets bit 1 and whether j under mask 147 differs from 146. For example, j = 18 (2 or
        // 16) gives 18 and 147 = 18, so true is passed; j = 146 passes false.
        if (composer.B(j and 1, (j and 147) != 146)) {
            // items[item] throws if the index is outside items. The divider check further down
            // uses section.events, not items.
            val element = items[item]
            composer.K(1755237504)
            val rowBox = e0.x_2.a(e0.d_2.c, t1.d_2.a_2.m, composer, 0)
            val rowModifier = composer.x().hashCode()
            val modScope = composer.z()
            val companion = t1.j_2.a_2.b
            val rowMod = t1.i_2.c(composer, companion)
            val factory = t2.g_2.a_2.b_4
            if (composer.u() == null) {
                f1.j_2.b()
            }
            composer.s()
            if (composer.m()) {
                composer.v(factory)
            } else {
                composer.A()
            }
            // These five u4_2 calls set values on the node started above, in the same order that
            // LeagueSectionContent uses.
            u4_2.c(composer, rowBox, t2.g_2.a_2.f_4)
            u4_2.c(composer, modScope, t2.g_2.a_2.e_4)
            u4_2.a(composer, rowModifier, t2.g_2.a_2.g)
            u4_2.b(composer, t2.g_2.a_2.h)
            u4_2.c(composer, rowMod, t2.g_2.a_2.d_4)
            val boolNum = ShowConfiguration(12, false, false)
            val newModifier = y.n_2.b(o3_2.c(companion, 1.0f), SurfaceColors.itemBackground, a2.h2_2.a)
            val modifierGroup = h2_2(l4_2.f, modifier)
            val onClickHandler = onClick
            // The wrapper is rebuilt only when J reports a changed callback or g() returns
            // Composer.a_3.a. Otherwise the stored wrapper is reused, so EventListItem gets the
            // same handler object across passes.
            val onClickChanged = composer.J(onClickHandler)
            var onClickTrimmed = composer.g()
            if (onClickChanged || onClickTrimmed == Composer.a_3.a) {
                onClickTrimmed = EventCallbackWrapper(onClickHandler)
                composer.D(onClickTrimmed)
            }
            @Suppress("UNCHECKED_CAST")
            EventListItem(
                element,
                modifierGroup,
                onClickTrimmed as (BetClickEvent) -> Unit,
                newModifier,
                false,
                false,
                null,
                boolNum,
                null,
                composer,
                199680,
                336
            )
            // With 3 events lastIndex is 2, so rows 0 and 1 get a divider and row 2 gets an empty
            // group. Each branch opens and closes its own keyed group.
            if (item != section.events.lastIndex) {
                composer.K(-645062181)
                j6_2.a(null, 1, ThemeColors.itemDivider, composer, 432, 1)
                composer.C()
            } else {
                composer.K(-644845739)
                composer.C()
            }
            // Closing mirrors the opening: I() follows the node work, then C() closes the group
            // keyed 1755237504.
            composer.I()
            composer.C()
        } else {
            // When B declines, the whole row body is skipped and only w() is called.
            composer.w()
        }
    }
}
