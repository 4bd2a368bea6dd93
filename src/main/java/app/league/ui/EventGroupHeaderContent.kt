/*
 * Draws the header of one event group with LeagueHeader in the DEFAULT style, showing the group
 * name and its optional infos text with no sport id. The header's padding combines listItemSides
 * with the given insets.
 */
package app.league.ui

import androidx.compose.runtime.Composer
import e0.h2_2
import e0.o3_2
import androidx.compose.foundation.lazy.LazyItemScope
import insets.listItemSides
import app.ui.sports.LeagueHeader
import app.ui.sports.LeagueHeaderStyle
import androidx.compose.ui.Modifier
import app.compose.letters.*

internal class EventGroupHeaderContent(
    private val eventGroup: EventItemGroup,
    private val headerState: androidx.compose.foundation.layout.WindowInsets,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(secondaryGroup: LazyItemScope, composer: Composer, changed: Int) {
        // When composer.B returns false, only composer.w() runs and no header is drawn; the second
        // argument is false only when bit 4 of changed is set and bit 0 is clear, as with changed
        // = 16.
        if (!composer.B(changed and 1, (changed and 17) != 16)) {
            composer.w()
            return
        }

        composer.host {
        LeagueHeader(
            eventGroup.name,
            h2_2(listItemSides(), headerState),
            o3_2.c(Modifier.a_2.b, 1f),
            eventGroup.infos,
            null,
            LeagueHeaderStyle.DEFAULT,
        )
        }
    }
}
