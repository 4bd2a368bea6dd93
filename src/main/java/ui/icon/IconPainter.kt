package ui.icon

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import app.compose.letters.Compiled
import app.icons.IconResource

/** Draws an icon of the app's icon set, as the cards call it: the icon at a size given in compiled (packed) form. */
object IconPainter {
    @Composable
    fun paintIcon(icon: IconResource, size: Long, contentDescription: String?, tint: Color) =
        AppIcon(icon, Compiled.textUnit(size) as TextUnit, contentDescription, Modifier, tint)
}
