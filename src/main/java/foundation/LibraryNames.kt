// Obfuscated and invented names of library types and functions in package foundation.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package foundation
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background

/** Modifier.background(color, shape). */
object Backgrounds { @JvmStatic fun background(m: androidx.compose.ui.Modifier?, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier = (m ?: androidx.compose.ui.Modifier).background(color, shape) }
/** Modifier.clickable$default in the order the code calls it: (mask, onClickLabel, onClick, modifier, enabled); mask bit 0 = enabled takes its default (true). */
object Clickables { @JvmStatic fun clickable(mask: Int, onClickLabel: String?, onClick: () -> Any?, m: androidx.compose.ui.Modifier, enabled: Boolean): androidx.compose.ui.Modifier = m.clickable(enabled = mask and 1 != 0 || enabled, onClickLabel = onClickLabel, onClick = { onClick() }) }
/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha) in compiled form. */
object Images { @JvmStatic fun image(painter: androidx.compose.ui.graphics.painter.Painter, contentDescription: String?, m: androidx.compose.ui.Modifier?, alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale?, alpha: Float, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) = app.compose.letters.Compiled.image(painter, contentDescription, m, alignment, contentScale, alpha, composer, changed, default) }
/** Size and fill modifiers as the Java callers name them (fillMaxWidth/fillFraction = fillMaxWidth(fraction)). */
object ColorUtils { @JvmStatic fun fillMaxWidth(m: androidx.compose.ui.Modifier, fraction: Float): androidx.compose.ui.Modifier = layout.ColorUtils.fillMaxWidth(m, fraction); @JvmStatic fun fillFraction(m: androidx.compose.ui.Modifier, fraction: Float): androidx.compose.ui.Modifier = layout.ColorUtils.fillMaxWidth(m, fraction) }
