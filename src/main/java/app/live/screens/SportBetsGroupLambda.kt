/*
 * Item body for a lazy list. Unless B reports a skip, it calls ch_2.a with a full-width modifier,
 * gh.q_2.l and content built from SportHeaderContent over the sport id, topInsets, details and
 * insets.
 */
package app.live.screens

import app.compose.content.ch_2
import com.belmenix.app.entities.domain.sport.SportDetailsWithLiveLeagueEvents
import e0.h2_2
import com.belmenix.app.entities.domain.sport.SportId
import e0.o3_2
import app.compose.letters.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope

class SportBetsGroupLambda(
    val index: SportId,
    @JvmField val topInsets: bo.b_2,
    @JvmField val sportDetails: SportDetailsWithLiveLeagueEvents,
    @JvmField val insets: h2_2
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            // Compared with PrimaryGroupLambda's call, mask 122 lacks bits 0 and 2, and the flags
            // add 0x186 (12583302 − 12582912). Both differences match the two positions where a
            // modifier and gh.q_2.l are passed.
            ch_2.a(
                o3_2.c(Modifier.a_2.b, 1.0f),
                null,
                gh.q_2.l,
                0L,
                0.0f,
                0.0f,
                n1.i_2.b(-1677283431, SportHeaderContent(index, topInsets, sportDetails, insets), composer),
                composer,
                12583302,
                122
            )
        } else {
            composer.w()
        }
    }
}
