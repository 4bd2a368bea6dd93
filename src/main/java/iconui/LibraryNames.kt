// Invented names of the app's icon composables in package iconui.
package iconui

import androidx.compose.runtime.Composer

/** AppIcon(fontSize, icon, modifier, color, style) in compiled form; the $changed/$default masks pass through. */
object IconView { @JvmStatic fun icon(fontSize: Long, icon: app.icons.IconResource, modifier: androidx.compose.ui.Modifier?, color: Any?, style: androidx.compose.ui.text.TextStyle?, composer: Composer, changed: Int, default: Int) = ui.icon.AppIcon.drawAppIcon(fontSize, icon, modifier, color, style, composer, changed, default) }
