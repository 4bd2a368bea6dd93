// The odds-boost row (app.ui.oddsboosts.OddsBoosts) in the compiled form the home list's boosts item calls it by.
package boosts

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host
import app.oddsboost.OddsBoostUiModel
import app.ui.oddsboosts.OddsBoosts
import com.belmenix.app.entities.domain.BetSelectData
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.collections.immutable.ImmutableList

object OddsBoostsKt {
    /** OddsBoosts; bit 5 of [default] leaves the modifier at its default, bit 6 expanded. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun oddsBoosts(
        boosts: ImmutableList<OddsBoostUiModel>,
        scrollPosition: ScrollPosition?,
        onScrollPositionChanged: Function1<*, *>,
        onBoostClick: Function1<*, *>,
        contentPadding: WindowInsets,
        modifier: Modifier,
        expanded: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) = composer.host {
        OddsBoosts(
            boosts,
            scrollPosition,
            onScrollPositionChanged as (ScrollPosition) -> Unit,
            onBoostClick as (BetSelectData) -> Unit,
            contentPadding,
            if (default and 0x20 != 0) Modifier else modifier,
            if (default and 0x40 != 0) false else expanded,
        )
    }
}
