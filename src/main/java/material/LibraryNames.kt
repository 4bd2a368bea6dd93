// Invented names of library functions in package material.
@file:Suppress("FunctionName")

package material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.MenuItemColors
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.compose.letters.Compiled

/** Text(String, ...) of material3 in compiled form, its colour packed or as a Color. */
object TextKt { @JvmStatic fun Text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) = Compiled.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default); @JvmStatic fun Text(text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) = Text(text, modifier, color.value.toLong(), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default) }
/** DividerDefaults. */
object LineDefaults { val thickness: Dp = androidx.compose.material3.DividerDefaults.Thickness }
/** DropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding) in compiled form. */
fun MenuItem(text: Any, onClick: () -> Unit, modifier: Modifier?, leadingIcon: Any?, enabled: Boolean, colors: MenuItemColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int, default: Int) = DropdownMenuBridge.dropdownMenuItem(text, onClick, modifier, leadingIcon, enabled, colors, contentPadding, composer, changed, default)
/** Switch(checked, onCheckedChange, modifier, enabled, colors) in compiled form; thumbContent and interactionSource take their defaults. */
fun Switch(checked: Boolean, onCheckedChange: ((Boolean) -> Unit)?, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.SwitchColors?, composer: Composer, changed: Int, default: Int) = app.compose.letters.Compiled.materialSwitch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, default or 0x48)
/** LocalContentColor. */
object ContentColor { @JvmStatic val local get() = androidx.compose.material3.LocalContentColor }
/** local provides color. */
object ContentColors { @JvmStatic fun providing(color: Color, local: androidx.compose.runtime.ProvidableCompositionLocal<Color>) = local provides color }
/** LocalTextStyle, and material3 Text in compiled form with its colour packed or as a Color. */
object Texts { @JvmStatic val localStyle get() = androidx.compose.material3.LocalTextStyle; @JvmStatic fun text(text: String?, modifier: Modifier?, color: Any, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) = if (color is Color) TextKt.Text(text.orEmpty(), modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default) else TextKt.Text(text.orEmpty(), modifier, color as Long, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default) }
/** The type scale local: the design system's dimensions, which carry its text styles. */
object TypeScale { @JvmStatic val local get() = app.ui.theme.DimensionsProvider.LocalDimensions }
typealias TypeSet = app.ui.theme.AppDimens
/** The view factory of an HTML text view with clickable links (kind 1 of its lambda group). */
fun IndexedFactory(kind: Int): (Any?) -> Any? = app.webview.WebViewLambda(kind)
/** material3 Text in compiled form under the name the label lambdas call it (TextKt.Text with a Color). */
fun TextLabel(text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) =
    TextKt.Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
