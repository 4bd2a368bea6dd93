/*
 * Turns LugasRealityCheckDialogVisuals into AlertDialogVisuals during composition, reading the two
 * fixed labels through the passed composer; RealityCheckDialogDefaults pairs this mapping with the
 * shared visualsRenderer.
 */
package app.realitycheck

import androidx.compose.runtime.Composer
import app.ui.alert.AlertDialogVisuals
import com.belmenix.app.R
import resources.StringResources
import app.compose.letters.*

/**
 * Only the message varies. The title and OK label always come from string resources.
 */
class RealityCheckDialogContent : Function3<LugasRealityCheckDialogVisuals, Composer, Int, AlertDialogVisuals> {
    // The changed flags are not read here, so the result depends only on the message and the
    // current string resources.
    override fun invoke(visuals: LugasRealityCheckDialogVisuals, composer: Composer, changed: Int): AlertDialogVisuals {
        composer.K(377629741)
        val alertDialogMessage = visuals.message
        val alertDialogVisuals = AlertDialogVisuals(
            StringResources.getString(R.string.reality_check_label_nav_bar_title, composer), alertDialogMessage, StringResources.getString(R.string.general_label_ok, composer)
        )
        composer.C()
        return alertDialogVisuals
    }
}
