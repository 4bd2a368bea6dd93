/*
 * Composable body that draws the chevron-down app icon, converting 14 sp to dp with the current
 * composer before passing the size to AppIcon.
 */
package app.compose.screens

import androidx.compose.runtime.Composer
import app.compose.letters.*
import app.analytics.AppIcons
import app.icons.iconForIconName
import ui.dimens.toDp
import ui.icon.AppIcon
import ui.unit.spFromInt

// Draws the chevron-down icon at a size of 14
class ChevronDownIcon : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        if (composer.shouldExecute(changed and 1, changed and 3 != 2)) {
            val size = toDp(spFromInt(14), composer)
            AppIcon(size, AppIcons.ChevronDown.iconForIconName(), null, null, null, composer, 0, 28)
        } else {
            // Leaves the earlier icon output in place when recomposition is skipped.
            composer.skipToGroupEnd()
        }
    }
}
