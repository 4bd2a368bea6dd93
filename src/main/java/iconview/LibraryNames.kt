// Invented name of the design system's icon composable in package iconview.
package iconview

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.compose.letters.Compiled
import app.compose.letters.host
import icons.IconSource

/**
 * ui.icon.AppIcon in compiled form: the icon at size (a packed TextUnit), tinted; a null modifier or
 * description ($default bits 2 and 4) is the default.
 */
fun IconImage(size: Long, icon: IconSource, modifier: Modifier?, tint: Color?, contentDescription: String?, composer: Composer, changed: Int, default: Int) =
    composer.host { ui.icon.AppIcon(icon, Compiled.textUnit(size) as TextUnit, contentDescription, modifier ?: Modifier, tint) }
