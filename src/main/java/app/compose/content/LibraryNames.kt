// Obfuscated names of material3 moved into this package by the cleaning (Text, Scaffold, SnackbarHost, ...).
@file:Suppress("ClassName")

package app.compose.content

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.compose.letters.Compiled
import app.compose.letters.NodeUpdates
import app.compose.letters.compiledColor
import app.compose.letters.compiledDp

/** LocalTypography. */
object ak_2 { @JvmField val a: ProvidableCompositionLocal<Typography> = Compiled.localTypography() }
/** SnackbarHost(hostState, modifier, snackbar) in compiled form. */
object cg_2 { @JvmStatic fun b(state: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, changed: Int, default: Int) = Compiled.snackbarHost(state, modifier, snackbar, composer, changed, default) }
/** material3 SnackbarHost(hostState, modifier, snackbar). */
@androidx.compose.runtime.Composable fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier = Modifier, snackbar: @androidx.compose.runtime.Composable (androidx.compose.material3.SnackbarData) -> Unit) = androidx.compose.material3.SnackbarHost(hostState, modifier, snackbar)
/** material3 Icon(imageVector, contentDescription, modifier, tint) in compiled form (tint packed), through its JVM name; the $changed/$default masks pass through. */
object ContentBox { private val handle = java.lang.invoke.MethodHandles.publicLookup().findStatic(Class.forName("androidx.compose.material3.IconKt"), "Icon-ww6aTOc", java.lang.invoke.MethodType.methodType(Void.TYPE, androidx.compose.ui.graphics.vector.ImageVector::class.java, String::class.java, Modifier::class.java, java.lang.Long.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE)); @JvmStatic fun draw(imageVector: androidx.compose.ui.graphics.vector.ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) { handle.invokeWithArguments(imageVector, contentDescription, modifier, tint, composer, changed, default) } }
/** HorizontalDivider(modifier, thickness, color) in compiled form (thickness as Dp or Float, color as Color or Long). */
object j6_2 { @JvmStatic fun a(modifier: Modifier?, thickness: Any?, color: Any?, composer: Composer, changed: Int, default: Int) = Compiled.horizontalDivider(modifier ?: Modifier, compiledDp(thickness), compiledColor(color), composer, changed, default) }
/** Updater.set(keyHash) in the order the code calls it: (value, composer, value, block). */
object KeyHashUpdater { @JvmStatic fun update(value: Int, composer: Composer, key: Int, block: Function2<*, *, *>) = NodeUpdates.set(composer, key, block) }
/** material3 LocalTextStyle. */
val LocalTextStyle: androidx.compose.runtime.ProvidableCompositionLocal<TextStyle> get() = androidx.compose.material3.LocalTextStyle
/** Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content) in compiled form. */
object se_2 { @JvmStatic fun a(modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int, containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int, default: Int) = Compiled.scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition, containerColor, contentColor, contentWindowInsets, content, composer, changed, default) }
/** Surface in compiled form; the copies leave out border (always default): bit 6 of default. */
fun Surface(modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Any?, contentColor: Any?, tonalElevation: Float, shadowElevation: Float, content: Any, composer: Composer, changed: Int, default: Int) = Compiled.surface(modifier ?: Modifier, shape ?: androidx.compose.ui.graphics.RectangleShape, compiledColor(color), compiledColor(contentColor), tonalElevation, shadowElevation, null, content, composer, changed, default or 64)
/** material3 Surface. */
@androidx.compose.runtime.Composable fun Surface(modifier: Modifier = Modifier, shape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape, color: androidx.compose.ui.graphics.Color = androidx.compose.material3.MaterialTheme.colorScheme.surface, contentColor: androidx.compose.ui.graphics.Color = androidx.compose.material3.contentColorFor(color), tonalElevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f), shadowElevation: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(0f), border: androidx.compose.foundation.BorderStroke? = null, content: @androidx.compose.runtime.Composable () -> Unit) = androidx.compose.material3.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content)
/** material3 Text(String) in compiled form (as zi_2.b). */
fun Text(text: String?, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) = zi_2.b(text, modifier, compiledColor(color), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default)
/** material3 Text(String). */
@androidx.compose.runtime.Composable fun Text(text: String, modifier: Modifier = Modifier, color: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified, fontSize: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified, fontStyle: FontStyle? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified, textDecoration: TextDecoration? = null, textAlign: TextAlign? = null, lineHeight: androidx.compose.ui.unit.TextUnit = androidx.compose.ui.unit.TextUnit.Unspecified, overflow: androidx.compose.ui.text.style.TextOverflow = androidx.compose.ui.text.style.TextOverflow.Clip, softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)? = null, style: TextStyle = androidx.compose.material3.LocalTextStyle.current) = androidx.compose.material3.Text(text = text, modifier = modifier, color = color, fontSize = fontSize, fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily, letterSpacing = letterSpacing, textDecoration = textDecoration, textAlign = textAlign, lineHeight = lineHeight, overflow = overflow, softWrap = softWrap, maxLines = maxLines, minLines = minLines, onTextLayout = onTextLayout, style = style)
/** Text(String, ...) in compiled form (see Compiled.text). */
object zi_2 { @JvmStatic fun b(text: String?, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) = Compiled.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default) }
object b1_2 { @androidx.compose.runtime.Composable fun a(containerColor: androidx.compose.ui.graphics.Color): androidx.compose.material3.CardColors = androidx.compose.material3.CardDefaults.cardColors(containerColor = containerColor) }
object f1_2 { @androidx.compose.runtime.Composable fun a(modifier: Modifier, shape: androidx.compose.ui.graphics.Shape, colors: androidx.compose.material3.CardColors, content: @androidx.compose.runtime.Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit) = androidx.compose.material3.Card(modifier = modifier, shape = shape, colors = colors, content = content) }
/** material3 Switch(checked, onCheckedChange, modifier, [thumbContent], enabled, colors, [interactionSource]) in compiled form; the copies leave out thumbContent and interactionSource (their default bits are set). */
object gh_2 { @JvmStatic fun a(checked: Boolean, onCheckedChange: Any?, modifier: Modifier?, enabled: Boolean, colors: androidx.compose.material3.SwitchColors?, composer: Composer, changed: Int, default: Int) = Compiled.materialSwitch(checked, onCheckedChange, modifier, null, enabled, colors, null, composer, changed, default or 8 or 64) }
/** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content) in compiled form. */
object ch_2 { @JvmStatic fun a(modifier: Modifier?, shape: androidx.compose.ui.graphics.Shape?, color: Any?, contentColor: Any?, tonalElevation: Float, shadowElevation: Float, content: Any, composer: Composer, changed: Int, default: Int) = app.compose.content.Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, content, composer, changed, default) }
typealias AppDimens = app.ui.theme.AppDimens
/** The design system's composition locals as the Java copies name them: the typography and the dimensions (with their text styles); locale is the default locale. */
object AppLocals { val locale: java.util.Locale get() = app.util.getDefaultLocale(); @JvmField val localTypography: ProvidableCompositionLocal<Typography> = Compiled.localTypography(); @JvmField val localDimens = app.ui.theme.DimensionsProvider.LocalDimensions; @JvmField val LocalDimens = app.ui.theme.DimensionsProvider.LocalDimensions; @JvmField val dimens = app.ui.theme.DimensionsProvider.LocalDimensions }
/** material3 DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, [border], content) in compiled form. */
object l_2 { @JvmStatic fun a(expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, offset: Long, scrollState: androidx.compose.foundation.ScrollState?, properties: androidx.compose.ui.window.PopupProperties?, shape: androidx.compose.ui.graphics.Shape?, containerColor: Long, tonalElevation: Float, shadowElevation: Float, content: Any, composer: Composer, changed: Int, default: Int) = material.DropdownMenuBridge.dropdownMenu(expanded, onDismissRequest, modifier ?: Modifier, offset, scrollState, properties, shape, containerColor, tonalElevation, shadowElevation, content, composer, changed, default) }
/** ExposedDropdownMenuDefaults.TrailingIcon(expanded, modifier) in compiled form (a null modifier takes the default). */
object ToggleIndicator { fun show(expanded: Boolean, modifier: Modifier?, composer: Composer, changed: Int) = material.DropdownMenuBridge.trailingIcon(expanded, modifier, composer, changed) }
/** material3 Tab in compiled form: b(selected, onClick, modifier, enabled, text, selectedColor, unselectedColor, composer, changed), the defaulted ones as placeholders. */
object qh_2 { @JvmStatic fun b(selected: Boolean, onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, text: Any, selectedContentColor: Long, unselectedContentColor: Long, composer: androidx.compose.runtime.Composer, changed: Int) = TabBridge.tab(selected, onClick, text, composer, changed) }
/** HorizontalDivider(modifier, thickness, color) in compiled form, under the name the live rows give it. */
fun ListDivider(modifier: Modifier?, thickness: Any?, color: Any?, composer: Composer, changed: Int, default: Int) = j6_2.a(modifier, thickness, color, composer, changed, default)
/** material3 Text(String) in compiled form, under the name the contact-support row gives it. */
object AppText { @JvmStatic fun text(text: String?, modifier: Modifier?, color: Any?, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int) = Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style, composer, changed, changed1, default) }
/** padding(horizontal, vertical) under its letter, with the vertical padding as a Dp (bit 0 of mask: horizontal takes its default 0). */
fun layout.Paddings.axis(m: Modifier, horizontal: Float, vertical: androidx.compose.ui.unit.Dp, mask: Int): Modifier = axis(m, horizontal, vertical.value, mask)
/** The intrinsic measurement the contact-support lambda group forwards: maxIntrinsicWidth(height) (a reading). */
fun androidx.compose.ui.layout.IntrinsicMeasurable.measureIntrinsic(height: Int): Int = maxIntrinsicWidth(height)
/** `IconType.Companion` read through the alias (design.IconType = AppIcons): the icon set itself. */
val app.analytics.AppIcons.Companion.Companion: app.analytics.AppIcons.Companion get() = this
/** material3 CircularProgressIndicator in compiled form, through its JVM names: drawIndeterminate(modifier, color, strokeWidth, trackColor, strokeCap, gapSize) and drawProgress(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize); the masks pass through. */
object DividerContent {
    private val progressIndicators = Class.forName("androidx.compose.material3.ProgressIndicatorKt")
    private val indeterminate = java.lang.invoke.MethodHandles.publicLookup().findStatic(progressIndicators, "CircularProgressIndicator-4lLiAd8", java.lang.invoke.MethodType.methodType(Void.TYPE, Modifier::class.java, java.lang.Long.TYPE, java.lang.Float.TYPE, java.lang.Long.TYPE, Integer.TYPE, java.lang.Float.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE))
    private val determinate = java.lang.invoke.MethodHandles.publicLookup().findStatic(progressIndicators, "CircularProgressIndicator-IyT6zlY", java.lang.invoke.MethodType.methodType(Void.TYPE, Function0::class.java, Modifier::class.java, java.lang.Long.TYPE, java.lang.Float.TYPE, java.lang.Long.TYPE, Integer.TYPE, java.lang.Float.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE))
    @JvmStatic fun drawIndeterminate(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, default: Int) { indeterminate.invokeWithArguments(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default) }
    @JvmStatic fun drawProgress(progress: Function0<*>, modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) { determinate.invokeWithArguments(progress, modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, 0) }
}
/** material3's indeterminate LinearProgressIndicator(modifier, color, trackColor, strokeCap, gapSize) in compiled form, under the name the restart lambda gives it (its JVM name; every argument given). */
object CircularProgressIndicator { private val handle = java.lang.invoke.MethodHandles.publicLookup().findStatic(Class.forName("androidx.compose.material3.ProgressIndicatorKt"), "LinearProgressIndicator-rIrjwxo", java.lang.invoke.MethodType.methodType(Void.TYPE, Modifier::class.java, java.lang.Long.TYPE, java.lang.Long.TYPE, Integer.TYPE, java.lang.Float.TYPE, Composer::class.java, Integer.TYPE, Integer.TYPE)); @JvmStatic fun render(modifier: Modifier?, color: Long, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int) { handle.invokeWithArguments(modifier, color, trackColor, strokeCap, gapSize, composer, changed, 0) } }
/** ae_2.a: material3's indeterminate CircularProgressIndicator in compiled form (DividerContent.drawIndeterminate). */
object ae_2 { @JvmStatic fun a(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, default: Int) = DividerContent.drawIndeterminate(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default) }
