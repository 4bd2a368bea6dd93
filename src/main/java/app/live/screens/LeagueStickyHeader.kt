/*
 * Item content for one league that shows the league's name through LeagueHeader, combining l4_2.f
 * with the stored header value for the second argument.
 */
package app.live.screens

import androidx.compose.runtime.Composer
import com.belmenix.app.entities.domain.league.live.LiveLeagueWithEventItemData
import e0.h2_2
import e0.l4_2
import e0.o3_2
import app.ui.sports.LeagueHeaders.leagueHeader as LeagueHeader
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope

class LeagueStickyHeader(
    private val leagueData: LiveLeagueWithEventItemData,
    private val header: h2_2,
) : Function4<LazyItemScope, kotlin.Int, Composer, kotlin.Int, kotlin.Unit> {
    override fun invoke(
        itemScope: LazyItemScope,
        index: kotlin.Int,
        composer: Composer,
        i: Int,
    ) {
        // Mask 0x81 tests bits 0 and 7, so i = 0x80 gives B false while i = 0x81 gives true; only
        // a true result draws the header.
        if (composer.B(i and 1, (i and 0x81) != 128)) {
            val name = leagueData.leagueMeta.name
            val modifier = o3_2.c(Modifier.a_2.b, 1f)
            LeagueHeader(name, h2_2(l4_2.f, header), modifier, null, null, null, composer, 384, 56)
        } else {
            composer.w()
        }
    }
}
