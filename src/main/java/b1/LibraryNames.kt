// Obfuscated names of material3 (Text, ...).
@file:Suppress("ClassName")

package b1

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.compose.letters.Compiled
import app.compose.letters.compiledColor
import app.compose.letters.compiledDp

/** HorizontalDivider(modifier, thickness, color) in compiled form (thickness as Dp or Float, color as Color or Long). */
object j6_2 { @JvmStatic fun a(modifier: Modifier?, thickness: Any?, color: Any?, composer: Composer, changed: Int, default: Int) = Compiled.horizontalDivider(modifier ?: Modifier, compiledDp(thickness), compiledColor(color), composer, changed, default) }
/** Text(String, ...) in compiled form (see Compiled.text). */
object zi_2 { @JvmStatic fun b(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) = Compiled.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default) }
/** ProvidableCompositionLocal.provides in the order the code calls it: d(value, local). */
object s_2 { @JvmStatic fun <T> d(value: T, local: androidx.compose.runtime.ProvidableCompositionLocal<T>): androidx.compose.runtime.ProvidedValue<T> = local provides value }
/** ContentColorKt: a_5 = LocalContentColor. */
object z1_2 { @JvmField val a_5: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.ui.graphics.Color> = androidx.compose.material3.LocalContentColor }
/** ColorSchemeKt: a = LocalColorScheme. */
object s1_2 { @JvmField val a: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = app.compose.letters.Compiled.localColorScheme() }
/** material3 Switch(checked, onCheckedChange, modifier, [thumbContent], enabled, colors, [interactionSource]) in compiled form; the copies leave out thumbContent and interactionSource (their default bits are set). */
object gh_2 { @JvmStatic fun a(checked: Boolean, onCheckedChange: Any?, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, colors: androidx.compose.material3.SwitchColors?, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) = app.compose.letters.Compiled.materialSwitch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, default or 8 or 64) }
/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content) in compiled form. */
object ch_2 { @JvmStatic fun a(modifier: androidx.compose.ui.Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Any?, contentColor: Any?, tonalElevation: Float, shadowElevation: Float, content: Any, composer: androidx.compose.runtime.Composer, changed: Int, default: Int) = app.compose.content.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, default) }
/** TypographyKt: a = LocalTypography. */
object ak_2 { @JvmField val a: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.Typography> = app.compose.letters.Compiled.localTypography() }
/** ripple$default with the arguments in the order the code gives them: (radius, mask, color, bounded); mask bit 0 bounded, 1 radius, 2 color. */
object ee_2 { @JvmStatic fun a(radius: Float, mask: Int, color: Long, bounded: Boolean): androidx.compose.foundation.IndicationNodeFactory = androidx.compose.material3.ripple(bounded = if (mask and 1 != 0) true else bounded, radius = if (mask and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else androidx.compose.ui.unit.Dp(radius), color = if (mask and 4 != 0) androidx.compose.ui.graphics.Color.Unspecified else androidx.compose.ui.graphics.Color(color.toULong())) }
/** An R8 lambda group as a () -> Unit: s9(kind, block) calls block (the toolbar's logo click, kind 2). */
class s9(private val kind: Int, private val block: Function0<*>) : () -> Unit { override fun invoke() { block() } }
