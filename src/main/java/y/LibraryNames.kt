// Obfuscated names of foundation (background, clickable, Image).
@file:Suppress("ClassName")

package y

import androidx.compose.foundation.background
import androidx.compose.foundation.background as backgroundOf
import androidx.compose.foundation.clickable
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import app.compose.letters.Compiled
import app.compose.letters.host

/** Modifier.background(color, shape). */
fun Modifier.background(color: Color, shape: Shape = androidx.compose.ui.graphics.RectangleShape): Modifier = backgroundOf(color, shape)
/** clickable$default: b(modifier, interactionSource, indication, enabled, role, onClick, mask) (mask bit 2 enabled, 4 role); c with the arguments in the order the code gives them: (mask, onClickLabel, onClick, modifier, enabled). */
object j0_2 { @JvmStatic fun b(m: Modifier, interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?, indication: androidx.compose.foundation.Indication?, enabled: Boolean, role: androidx.compose.ui.semantics.Role?, onClick: () -> Unit, mask: Int): Modifier = m.clickable(interactionSource, indication, enabled = if (mask and 4 != 0) true else enabled, role = if (mask and 16 != 0) null else role) { onClick() }; @JvmStatic fun c(mask: Int, onClickLabel: String?, onClick: () -> Unit, m: Modifier, enabled: Boolean): Modifier = m.clickable(enabled = if (mask and 1 != 0) true else enabled, onClickLabel = if (mask and 2 != 0) null else onClickLabel) { onClick() } }
/** Image(painter, contentDescription, modifier, alignment, contentScale, alpha) in compiled form; colorFilter omitted. */
object l1_2 { @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float, composer: Composer, changed: Int, default: Int) = Compiled.image(painter, contentDescription, modifier, alignment, contentScale, alpha, composer, changed, default or 64) }
/** Modifier.background(color, shape); the colour in its compiled (Long) form. */
object n_2 { @JvmStatic fun b(m: Modifier, color: Long, shape: Shape): Modifier = m.background(Color(color.toULong()), shape); @JvmStatic fun b(m: Modifier, color: Color, shape: Shape): Modifier = m.background(color, shape) }
/** Canvas(modifier, onDraw) in compiled form, with the arguments in the order the code gives them: (changed, composer, onDraw, modifier). */
object d0_2 { @JvmStatic fun a(changed: Int, composer: Composer, onDraw: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit, modifier: Modifier) = composer.host { androidx.compose.foundation.Canvas(modifier, onDraw) } }
/** a = rememberScrollState() in compiled form; b = Modifier.verticalScroll(state, enabled). */
object n2_2 {
    @JvmStatic fun a(composer: Composer): androidx.compose.foundation.ScrollState = app.compose.letters.Compiled.rememberScrollState(composer)
    @JvmStatic fun b(modifier: Modifier?, state: androidx.compose.foundation.ScrollState?, enabled: Boolean): Modifier =
        (modifier ?: Modifier).verticalScroll(state!!, enabled)
}
