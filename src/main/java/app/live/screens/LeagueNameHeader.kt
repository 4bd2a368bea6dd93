/*
 * Draws a league's name as a full-width header whose padding comes from the instance's
 * WindowInsets over the default sides. LiveLeagueGroupsContent wraps it in a ComposableLambda and
 * uses it as the header of each league section, and invoke receives a scope, the composer and a
 * changed mask.
 */
package app.live.screens

import androidx.compose.runtime.Composer
import app.compose.foundation.ColorUtils
import app.compose.foundation.FieldFlags
import app.compose.foundation.FormFieldState
import kotlin.Function3
import androidx.compose.ui.Modifier
import app.ui.sports.LeagueHeaders.leagueHeader as LeagueHeader
import com.belmenix.app.entities.domain.league.live.LiveLeagueWithEventItemData
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets

class LeagueNameHeader(
    @JvmField val leagueData: LiveLeagueWithEventItemData,
    @JvmField val modifier: WindowInsets,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changed = rawChanged as Int
        // Example: changed = 0x11 gives 0x11 and 0x11 = 17, which is not 16, so the header is
        // drawn. changed = 16 makes the test false, and only composer.w() runs.
        if (composer.B(changed and 1, (changed and 0x11) != 16)) {
            // The header text is taken from leagueMeta.name each time this branch runs.
            val name = leagueData.leagueMeta.name
            val rowModifier = ColorUtils.fillMaxWidth(Modifier.Companion, 1.0f)
            LeagueHeader(
                name,
                FormFieldState(FieldFlags.defaultSides, modifier),
                rowModifier,
                null,
                null,
                null,
                composer,
                384,
                56,
            )
        } else {
            composer.w()
        }
        return Unit
    }
}
