/*
 * Draws a league header row in the Today tab's lazy list from the league's name, a full-width
 * modifier and the list inset sides. The side flags are widened by position, so the first and last
 * rows in leagueEvents get extra sides.
 */
package app.betting.ui

import app.ui.sports.LeagueHeader
import androidx.compose.runtime.Composer
import com.belmenix.app.entities.domain.league.prematch.PrematchLeagueWithEventItemData
import e0.h2_2
import e0.l4_2
import e0.o3_2
import g0.LazyItemScope
import insets.listInsetSides
import model.BetsUiState.Tab.Today
import pp.o_2
import app.compose.letters.*

class LeagueStickyHeader(
    val league: PrematchLeagueWithEventItemData,
    val modifier: h2_2,
    val index: Int,
    val sectionGroup: Today
) : o_2<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        this_item: LazyItemScope,
        p2: Int,
        rowScope: Composer,
        changedInt: Int
    ) {
        // With mask 129, a changedInt of 128 (bit 1 clear, bit 128 set) passes false to B, and the
        // row may be skipped through w().
        if (rowScope.B(changedInt and 1, (changedInt and 129) != 128)) {
            val leagueName = league.leagueMeta.name
            val headerModifier = o3_2.c(t1.j_2.a_2.b, 1.0f)
            val sides = listInsetSides()
            val baseModifier = h2_2(sides, modifier)
            // With 4 entries lastIndex is 3. With a single entry, index 0 is both first and last,
            // so both 0x10 and 0x20 are added.
            val lastIndex = sectionGroup.leagueEvents.entries.size - 1
            // The first header also takes the top side, the last one the bottom side.
            var positionSides = l4_2.f
            if (index == 0) {
                positionSides = positionSides or 0x10
            }
            // Rows between the first and the last keep plain l4_2.f.
            val adjustedSides = if (index == lastIndex) positionSides or 0x20 else positionSides
            LeagueHeader(
                leagueName,
                h2_2(adjustedSides, baseModifier),
                headerModifier,
                null,
                null,
                null,
                rowScope,
                384,
                56
            )
        } else rowScope.w()
    }
}
