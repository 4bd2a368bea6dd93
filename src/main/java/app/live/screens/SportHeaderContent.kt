/*
 * Draws the sport title, padded by the instance's WindowInsets over the default sides combined
 * with the insets currently reported by the InsetsManager. The title receives a Sport built from
 * the stored sportId and the sport details.
 */
package app.live.screens

import androidx.compose.runtime.Composer
import app.compose.foundation.FieldFlags
import app.compose.foundation.FormFieldState
import app.compose.foundation.MergedInsets
import app.compose.foundation.ModifierFactory
import app.compose.insets.InsetsManager
import androidx.compose.ui.Modifier
import app.compose.letters.CompiledScreens
import com.belmenix.app.entities.domain.sport.SportId
import com.belmenix.app.entities.domain.sport.Sport
import com.belmenix.app.entities.domain.sport.SportDetailsWithLiveLeagueEvents
import app.compose.letters.*
import androidx.compose.foundation.layout.WindowInsets

/** Sport Header with insets */
class SportHeaderContent(
    val sportId: SportId,
    @JvmField val insetsManager: InsetsManager,
    @JvmField val sportDetails: SportDetailsWithLiveLeagueEvents,
    @JvmField val modifier: WindowInsets,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The mask here is 3, so the test fails only when changed and 3 equals 2. Example: changed
        // = 2 skips to composer.w(), while 0 or 3 draws the title.
        if (composer.B(changed and 1, (changed and 3) != 2)) {
            val sides = FieldFlags.defaultSides
            val insets = FormFieldState(sides, modifier)
            val manager = insetsManager
            // The manager's insets are read on every pass through this branch and merged with the
            // fixed default-sides insets. The merged value alone sets the padding.
            val managedInsets = manager.currentInsets()
            val merged = MergedInsets(insets, managedInsets)
            val paddedModifier = ModifierFactory.padding(Modifier.Companion, merged)
            val details = sportDetails.sportDetails
            CompiledScreens.sportTitle(Sport(sportId, details), paddedModifier, composer, 0)
        } else {
            composer.w()
        }
    }
}
