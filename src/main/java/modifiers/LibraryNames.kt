// Obfuscated and invented names of library types and functions in package modifiers.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package modifiers
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

/** Modifier.background(color, shape). */
object Backgrounds { @JvmStatic fun background(m: androidx.compose.ui.Modifier?, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier = (m ?: androidx.compose.ui.Modifier).background(color, shape) }
/** padding(top = spacing) then fillMaxWidth(fraction), with the composer and the modifier passed again as the copy gives them. */
object SpacingModifiers { @JvmStatic fun spacedFillWidth(m: androidx.compose.ui.Modifier, spacing: androidx.compose.ui.unit.Dp, composer: androidx.compose.runtime.Composer, companion: androidx.compose.ui.Modifier, fraction: Float): androidx.compose.ui.Modifier = m.padding(top = spacing).fillMaxWidth(fraction) }
/** Modifier.border(width, color, shape), the width in dp. */
object Borders { @JvmStatic fun border(m: androidx.compose.ui.Modifier, width: Float, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier = m.border(androidx.compose.ui.unit.Dp(width), color, shape) }
