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
typealias p1_2 = androidx.compose.material3.ColorScheme
/** ColorSchemeKt: a = LocalColorScheme. */
object s1_2 { @JvmField val a: androidx.compose.runtime.ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> = app.compose.letters.Compiled.localColorScheme() }
