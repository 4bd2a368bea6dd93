/*
 * Lazy-list item content that builds a Sport from sportId and the details' sportDetails, then
 * draws it through CompiledScreens.sportTitle. The title's modifier stacks full width,
 * ThemeColors.themeColor13 as a background value and the content padding. It then adds the insets,
 * which are read fresh on each invocation.
 */
package app.live.screens

import androidx.compose.runtime.Composer
import app.compose.letters.CompiledScreens
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.entities.domain.sport.Sport
import com.belmenix.app.entities.domain.sport.SportDetailsWithLiveLeagueEvents
import insets.InsetsManager
import app.analytics.ThemeColors
import app.compose.letters.*
import androidx.compose.ui.Modifier
import androidx.compose.foundation.lazy.LazyItemScope

public class SportItemContent(
    public val sportId: SportId,
    public val insets: InsetsManager,
    public val sportDetails: SportDetailsWithLiveLeagueEvents,
    public val contentPadding: e0.h2_2,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
      if (composer.B(changed and 0x0000_0001, changed and 0b1_0001 != 0b1_0000)) {
        val sport = Sport(sportId, sportDetails.sportDetails)
        val modifier = y.n_2.b(e0.o3_2.c(Modifier.a_2.b, 1.0f), ThemeColors.themeColor13, a2.h2_2.a)
        // Combines e0.l4_2.f with contentPadding. The next line joins the result with
        // insets.currentInsets(), so later inset values are used the next time this runs.
        val sideInsets = e0.h2_2(e0.l4_2.f, contentPadding)
        CompiledScreens.sportTitle(sport, e0.i4_2.d(modifier, e0.w3_2(sideInsets, insets.currentInsets())), composer, 0)
      } else {
        composer.w()
      }
    }
}
