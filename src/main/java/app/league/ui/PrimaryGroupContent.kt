/*
 * Draws a league's header with LeagueHeader in the PROMINENT style, passing the league name and
 * sport id but no infos text. Apart from these arguments, it works the same way as
 * EventGroupHeaderContent.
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

internal class PrimaryGroupContent(
    private val league: DisplayableLeague,
    private val headerState: androidx.compose.foundation.layout.WindowInsets,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(primaryGroup: LazyItemScope, composer: Composer, changed: Int) {
        // As in the event group header, only composer.w() runs when composer.B returns false.
        if (!composer.B(changed and 1, (changed and 17) != 16)) {
            composer.w()
            return
        }

        composer.host {
        LeagueHeader(
            league.name,
            h2_2(listItemSides(), headerState),
            o3_2.c(Modifier.a_2.b, 1f),
            null,
            league.sportId,
            LeagueHeaderStyle.PROMINENT,
        )
        }
    }
}
