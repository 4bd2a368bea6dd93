/*
 * Exposes SportsRow under the compiled calling convention. Callbacks arrive as untyped Function1
 * values, and the composer, changed and default masks follow the ordinary parameters. The call is
 * made through composer.host.
 */
package app.ui.sports

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.letters.host
import com.belmenix.app.entities.domain.sport.SportDetails
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.ui.compose.common.ScrollPosition
import kotlinx.collections.immutable.ImmutableMap

/** The sports row in the compiled form the hand-compiled lists call it by. */
object SportsRowKt {
    /** SportsRow; bit 7 of [default] leaves enabled at its default, bit 8 showIcons. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun sportsRow(
        windowInsets: WindowInsets,
        sports: ImmutableMap<SportId, SportDetails>,
        initialScrollPosition: ScrollPosition,
        onPersistScrollPosition: Function1<*, *>,
        selectedSportId: SportId,
        onSportClick: Function1<*, *>,
        modifier: Modifier,
        enabled: Boolean,
        showIcons: Boolean,
        composer: Composer,
        changed: Int,
        default: Int,
    ) {
        // The source-form call goes through the composer passed in as an argument, by way of host.
        composer.host {
            // Both casts are unchecked, so a callback built for another parameter type fails only
            // once SportsRow calls it. A set default bit forces true: default = 0x80 with enabled
            // = false still passes enabled = true.
            SportsRow(
                windowInsets,
                sports,
                initialScrollPosition,
                onPersistScrollPosition as (ScrollPosition) -> Unit,
                selectedSportId,
                onSportClick as (SportId) -> Unit,
                modifier,
                if (default and 0x80 != 0) true else enabled,
                if (default and 0x100 != 0) true else showIcons,
            )
        }
    }
}
