// Obfuscated and invented names of library types and functions in package layout.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package layout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.height as fixedHeightOf
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import app.compose.letters.Compiled

/** Arrangement under the name ComposeBodyLambda gives it: start = Arrangement.Start, top = Arrangement.Top. */
object Arrangement { @JvmField val Start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start; @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start; @JvmField val top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top }
/** Arrangement. */
object Arrangements { @JvmField val top: Arrangement.Vertical = Arrangement.Top; @JvmField val start: Arrangement.Horizontal = Arrangement.Start; @JvmField val vertical: Arrangement.Vertical = Arrangement.Top; @JvmStatic fun spaced(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space)) }
/** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints) under the name the sub-filter chips call. */
object BoxAlignment { @JvmStatic fun rememberBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = Compiled.boxMeasurePolicy(alignment, propagateMinConstraints) }
/**
 * Returns the box MeasurePolicy that Compiled.boxMeasurePolicy builds from alignment and
 * propagateMinConstraints, passing both through unchanged. BoxAlignment.rememberBoxMeasurePolicy
 * and BoxPolicies.boxPolicy make the same call, so all three give the same policy for the same
 * arguments, and any change to box measuring belongs in Compiled.boxMeasurePolicy rather than
 * here. Unlike the row and column policy helpers in this file, it takes no Composer or changed
 * flags, so a caller can use it without passing composition state.
 */
object BoxKt { @JvmStatic fun maybeCachedBoxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = Compiled.boxMeasurePolicy(alignment, propagateMinConstraints) }
/** rowMeasurePolicy(horizontal, vertical) in compiled form. */
object BoxLayout { @JvmStatic fun measurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = Compiled.rowMeasurePolicy(horizontal, vertical, composer, changed); @JvmStatic fun measurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = Compiled.columnMeasurePolicy(vertical, horizontal, composer, changed) }
/** maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
object BoxPolicies { @JvmStatic fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = Compiled.boxMeasurePolicy(alignment, propagateMinConstraints) }
/** SizeKt with the names of its callers: fillMaxWidth/fillWidth/fill (fraction), fillMaxSize and fill (FillWholeMaxSize), DEFAULT_SPACING (FillWholeMaxSize), height, width, sizeIn, weight; sizeIn(m, mask) is a call whose copy lost the bound it gave, so it leaves m as it is. */
object ColorUtils { @JvmField val DEFAULT_SPACING: Modifier = Modifier.fillMaxSize(); @JvmField val fill: Modifier = Modifier.fillMaxSize(); @JvmStatic fun fill(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction); @JvmStatic fun sizeIn(m: Modifier, mask: Int): Modifier = m; @JvmStatic fun sizeIn(m: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier = m.sizeIn(if (mask and 1 != 0) Dp.Unspecified else Dp(minWidth), if (mask and 2 != 0) Dp.Unspecified else Dp(minHeight), if (mask and 4 != 0) Dp.Unspecified else Dp(maxWidth), if (mask and 8 != 0) Dp.Unspecified else Dp(maxHeight)); @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize(); @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth(); @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction); @JvmStatic fun fillWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction); @JvmStatic fun fillMaxSize(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction); @JvmStatic fun height(m: Modifier, v: Dp): Modifier = m.height(v); @JvmStatic fun height(m: Modifier, v: Float): Modifier = height(m, Dp(v)); @JvmStatic fun height(m: Modifier, v: Int): Modifier = height(m, Dp(v.toFloat())); @JvmStatic fun width(m: Modifier, v: Dp): Modifier = m.width(v); @JvmStatic fun width(m: Modifier, v: Float): Modifier = width(m, Dp(v)); @JvmStatic fun width(m: Modifier, v: Int): Modifier = width(m, Dp(v.toFloat())); @JvmStatic fun size(m: Modifier, v: Dp): Modifier = m.size(v); @JvmStatic fun size(m: Modifier, v: Float): Modifier = size(m, Dp(v)); @JvmStatic fun size(m: Modifier, v: Int): Modifier = size(m, Dp(v.toFloat())); @JvmStatic fun widthRange(m: Modifier, min: Float, max: Float, mask: Int): Modifier = m.widthIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max)); @JvmStatic fun weight(m: Modifier, weight: Float): Modifier = m.then(Compiled.weight(weight, true)) }
/** WindowInsets.union: the larger of the two insets on each side. */
fun CombinedInsets(first: WindowInsets, second: WindowInsets): WindowInsets = first.union(second)
/** columnMeasurePolicy in compiled form. */
object ColumnLayout { @JvmStatic fun measurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = Compiled.columnMeasurePolicy(vertical, horizontal, composer, changed); @JvmStatic fun columnMeasurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = Compiled.columnMeasurePolicy(vertical, horizontal, composer, changed) }
/** columnMeasurePolicy in compiled form. */
object ColumnPolicies { @JvmStatic fun columnPolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = Compiled.columnMeasurePolicy(vertical, horizontal, composer, changed); @JvmStatic fun measurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = Compiled.columnMeasurePolicy(vertical, horizontal, composer, changed) }
/** columnMeasurePolicy in compiled form. */
object Columns { @JvmStatic fun measurePolicy(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = Compiled.columnMeasurePolicy(vertical, horizontal, composer, changed) }
/** Spacer(modifier) in compiled form. */
object ContentKt { @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Compiled.spacer(modifier, composer, 0) }
/** FillWholeMaxSize. */
val fillMaxSizeModifier: Modifier = Modifier.fillMaxSize()
/** fillMaxWidth(fraction). */
fun fillWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction)
/** height(dp) for a spacer. */
fun fixedHeight(m: Modifier, height: Float): Modifier = m.height(Dp(height))
/** height(dp). */
fun fixedHeight(m: Modifier, height: Dp): Modifier = m.height(height)
/** height(dp). */
fun Modifier.height(height: Dp): Modifier = this.fixedHeightOf(height)
/** LimitedWindowInsets(sides, insets): insets.only(sides), sides as their Int bit set. */
fun Insets(sides: Int, insets: WindowInsets?): WindowInsets = (insets ?: WindowInsets(0, 0, 0, 0)).only(Compiled.windowInsetsSides(sides) as WindowInsetsSides)
/** LimitedWindowInsets(sides, insets). */
fun InsetsPadding(sides: Int, insets: WindowInsets?): WindowInsets = Insets(sides, insets)
/** windowInsetsPadding(insets). */
fun insetsPadding(m: Modifier, insets: WindowInsets): Modifier = m.windowInsetsPadding(insets)
/** windowInsetsPadding(insets). */
object InsetsPaddings { @JvmStatic fun padding(m: Modifier, insets: WindowInsets): Modifier = m.windowInsetsPadding(insets) }
/** windowInsetsBottomHeight(insets): a spacer as tall as the insets' bottom. */
fun insetsHeight(insets: WindowInsets): Modifier = Modifier.windowInsetsBottomHeight(insets)
/** LayoutWeightElement(weight, fill). */
fun LayoutWeight(weight: Float, fill: Boolean): Modifier = Compiled.weight(weight, fill)
/** LimitedWindowInsets(sides, insets). */
fun LimitedInsets(sides: Int, insets: WindowInsets?): WindowInsets = Insets(sides, insets)
/** rowMeasurePolicy in compiled form. */
object MeasurePolicies { @JvmStatic fun row(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = Compiled.rowMeasurePolicy(horizontal, vertical, composer, changed) }
/** windowInsetsPadding(insets) on a modifier that may be absent. */
object ModifierFactory { @JvmStatic fun insetsPadding(m: Modifier?, insets: WindowInsets): Modifier = (m ?: Modifier).windowInsetsPadding(insets); @JvmStatic fun padding(m: Modifier?, insets: WindowInsets): Modifier = insetsPadding(m, insets) }
/** PaddingKt; padding(m, start, top, end, bottom, mask) takes each side as a Dp or its Float value. */
object PaddingModifiers { @JvmStatic fun padding(m: Modifier, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier = paddingSides(m, app.compose.letters.compiledDp(start), app.compose.letters.compiledDp(top), app.compose.letters.compiledDp(end), app.compose.letters.compiledDp(bottom), mask); @JvmStatic fun padding(m: Modifier, v: Dp): Modifier = m.padding(v); @JvmStatic fun padding(m: Modifier, v: Float): Modifier = padding(m, Dp(v)); @JvmStatic fun padding(m: Modifier, v: Int): Modifier = padding(m, Dp(v.toFloat())); @JvmStatic fun paddingAll(m: Modifier, v: Dp): Modifier = m.padding(v); @JvmStatic fun paddingAll(m: Modifier, v: Float): Modifier = paddingAll(m, Dp(v)); @JvmStatic fun paddingAll(m: Modifier, v: Int): Modifier = paddingAll(m, Dp(v.toFloat())); @JvmStatic fun all(m: Modifier, v: Dp): Modifier = m.padding(v); @JvmStatic fun all(m: Modifier, v: Float): Modifier = all(m, Dp(v)); @JvmStatic fun all(m: Modifier, v: Int): Modifier = all(m, Dp(v.toFloat())); @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical)); @JvmStatic fun padding(m: Modifier, horizontal: Dp, vertical: Dp): Modifier = m.padding(horizontal, vertical); @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Int): Modifier = m.padding(Dp(horizontal), Dp(vertical.toFloat())); @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical)); @JvmStatic fun paddingSymmetricDefaults(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical)); @JvmStatic fun axis(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical)); @JvmStatic fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top), Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom)); @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = paddingSymmetricDefaults(m, horizontal, vertical, mask) }
/** PaddingKt under the names the cleaning gave it. */
object Paddings { @JvmStatic fun padding(m: Modifier, v: Dp): Modifier = m.padding(v); @JvmStatic fun padding(m: Modifier, v: Float): Modifier = padding(m, Dp(v)); @JvmStatic fun padding(m: Modifier, v: Int): Modifier = padding(m, Dp(v.toFloat())); @JvmStatic fun paddingAll(m: Modifier, v: Dp): Modifier = m.padding(v); @JvmStatic fun paddingAll(m: Modifier, v: Float): Modifier = paddingAll(m, Dp(v)); @JvmStatic fun paddingAll(m: Modifier, v: Int): Modifier = paddingAll(m, Dp(v.toFloat())); @JvmStatic fun all(m: Modifier, v: Dp): Modifier = m.padding(v); @JvmStatic fun all(m: Modifier, v: Float): Modifier = all(m, Dp(v)); @JvmStatic fun all(m: Modifier, v: Int): Modifier = all(m, Dp(v.toFloat())); @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical)); @JvmStatic fun padding(m: Modifier, horizontal: Dp, vertical: Dp): Modifier = m.padding(horizontal, vertical); @JvmStatic fun padding(m: Modifier, horizontal: Float, vertical: Int): Modifier = m.padding(Dp(horizontal), Dp(vertical.toFloat())); @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical)); @JvmStatic fun paddingSymmetricDefaults(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical)); @JvmStatic fun axis(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical)); @JvmStatic fun paddingSides(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top), Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom)); @JvmStatic fun paddingSides(m: Modifier, start: Any, top: Any, end: Any, bottom: Any, mask: Int): Modifier = PaddingModifiers.padding(m, start, top, end, bottom, mask); @JvmStatic fun paddingSymmetric(m: Modifier, horizontal: Dp, vertical: Dp): Modifier = m.padding(horizontal, vertical) }
/**
 * Returns the row MeasurePolicy from Compiled.rowMeasurePolicy, handing on the horizontal
 * arrangement, the vertical alignment, the caller's Composer and its changed flags untouched.
 * MeasurePolicies.row, RowPolicies.rowPolicy and the Arrangement.Horizontal overload of
 * BoxLayout.measurePolicy make the same call. The Composer and changed arguments must be the ones
 * the calling row received, so the helper has to be called while that row is composing.
 */
object RowKt { @JvmStatic fun rowMeasurePolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = Compiled.rowMeasurePolicy(horizontal, vertical, composer, changed) }
/** rowMeasurePolicy in compiled form. */
object RowPolicies { @JvmStatic fun rowPolicy(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = Compiled.rowMeasurePolicy(horizontal, vertical, composer, changed) }
/**
 * Holds two width helpers only. The Dp overload applies the width modifier as given, and the Float
 * overload treats its value as dp, so width(Modifier, 48f) gives the same modifier as
 * width(Modifier, Dp(48f)). There is no Int overload here, unlike SizeModifiers, Sizes and Sizing,
 * and Kotlin does not widen an Int to a Float on its own, so a caller with an Int must convert it
 * first.
 */
object SizeKt { @JvmStatic fun width(m: Modifier, v: Dp): Modifier = m.width(v); @JvmStatic fun width(m: Modifier, v: Float): Modifier = m.width(Dp(v)) }
/** SizeKt. */
object SizeModifiers { @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize(); @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth(); @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction); @JvmStatic fun fillWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction); @JvmStatic fun fillMaxSize(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction); @JvmStatic fun height(m: Modifier, v: Dp): Modifier = m.height(v); @JvmStatic fun height(m: Modifier, v: Float): Modifier = height(m, Dp(v)); @JvmStatic fun height(m: Modifier, v: Int): Modifier = height(m, Dp(v.toFloat())); @JvmStatic fun width(m: Modifier, v: Dp): Modifier = m.width(v); @JvmStatic fun width(m: Modifier, v: Float): Modifier = width(m, Dp(v)); @JvmStatic fun width(m: Modifier, v: Int): Modifier = width(m, Dp(v.toFloat())); @JvmStatic fun size(m: Modifier, v: Dp): Modifier = m.size(v); @JvmStatic fun size(m: Modifier, v: Float): Modifier = size(m, Dp(v)); @JvmStatic fun size(m: Modifier, v: Int): Modifier = size(m, Dp(v.toFloat())); @JvmStatic fun widthRange(m: Modifier, min: Float, max: Float, mask: Int): Modifier = m.widthIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max)); @JvmStatic fun weight(m: Modifier, weight: Float): Modifier = m.then(Compiled.weight(weight, true)) }
/** SizeKt under the names the cleaning gave it. */
object Sizes { @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize(); @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth(); @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction); @JvmStatic fun fillWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction); @JvmStatic fun fillMaxSize(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction); @JvmStatic fun height(m: Modifier, v: Dp): Modifier = m.height(v); @JvmStatic fun height(m: Modifier, v: Float): Modifier = height(m, Dp(v)); @JvmStatic fun height(m: Modifier, v: Int): Modifier = height(m, Dp(v.toFloat())); @JvmStatic fun width(m: Modifier, v: Dp): Modifier = m.width(v); @JvmStatic fun width(m: Modifier, v: Float): Modifier = width(m, Dp(v)); @JvmStatic fun width(m: Modifier, v: Int): Modifier = width(m, Dp(v.toFloat())); @JvmStatic fun size(m: Modifier, v: Dp): Modifier = m.size(v); @JvmStatic fun size(m: Modifier, v: Float): Modifier = size(m, Dp(v)); @JvmStatic fun size(m: Modifier, v: Int): Modifier = size(m, Dp(v.toFloat())); @JvmStatic fun widthRange(m: Modifier, min: Float, max: Float, mask: Int): Modifier = m.widthIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max)); @JvmStatic fun weight(m: Modifier, weight: Float): Modifier = m.then(Compiled.weight(weight, true)) }
/** SizeKt. */
object Sizing { @JvmField val fillMaxSize: Modifier = Modifier.fillMaxSize(); @JvmField val fillMaxWidth: Modifier = Modifier.fillMaxWidth(); @JvmStatic fun fillMaxWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction); @JvmStatic fun fillWidth(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction); @JvmStatic fun fillMaxSize(m: Modifier, fraction: Float): Modifier = m.fillMaxSize(fraction); @JvmStatic fun height(m: Modifier, v: Dp): Modifier = m.height(v); @JvmStatic fun height(m: Modifier, v: Float): Modifier = height(m, Dp(v)); @JvmStatic fun height(m: Modifier, v: Int): Modifier = height(m, Dp(v.toFloat())); @JvmStatic fun width(m: Modifier, v: Dp): Modifier = m.width(v); @JvmStatic fun width(m: Modifier, v: Float): Modifier = width(m, Dp(v)); @JvmStatic fun width(m: Modifier, v: Int): Modifier = width(m, Dp(v.toFloat())); @JvmStatic fun size(m: Modifier, v: Dp): Modifier = m.size(v); @JvmStatic fun size(m: Modifier, v: Float): Modifier = size(m, Dp(v)); @JvmStatic fun size(m: Modifier, v: Int): Modifier = size(m, Dp(v.toFloat())); @JvmStatic fun widthRange(m: Modifier, min: Float, max: Float, mask: Int): Modifier = m.widthIn(if (mask and 1 != 0) Dp.Unspecified else Dp(min), if (mask and 2 != 0) Dp.Unspecified else Dp(max)); @JvmStatic fun weight(m: Modifier, weight: Float): Modifier = m.then(Compiled.weight(weight, true)) }
/** Spacer(modifier) in compiled form. */
fun Spacer(composer: Composer, modifier: Modifier) = Compiled.spacer(modifier, composer, 0)
/** Spacer(modifier) in compiled form. */
fun spacer(composer: Composer, modifier: Modifier) = Compiled.spacer(modifier, composer, 0)
/**
 * Composes Compiled.spacer with the modifier and the caller's Composer, always passing 0 as the
 * changed flags rather than any the caller holds. Because a spacer draws nothing, its size comes
 * entirely from the modifier, for example insetsHeight(insets) for a bottom-inset gap or
 * fixedHeight(Modifier, 8f) for a fixed one. The arguments run composer first and modifier second,
 * the reverse of the order Compiled.spacer takes. Spacer, spacer, ContentKt.spacer,
 * SpacerLayout.spacer and Spacers.spacer make the same call.
 */
object SpacerKt { @JvmStatic fun Spacer(composer: Composer, modifier: Modifier) = Compiled.spacer(modifier, composer, 0) }
/** Spacer(modifier) in compiled form. */
object SpacerLayout { @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Compiled.spacer(modifier, composer, 0) }
/** Spacer(modifier) in compiled form. */
object Spacers { @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Compiled.spacer(modifier, composer, 0) }
/** WindowInsetsHolder: Companion.current(composer).defaultInsets = safeDrawing; viewMap = the holders by view. */
class ViewInsets private constructor(@JvmField val defaultInsets: WindowInsets) { companion object { @JvmField val viewMap: java.util.WeakHashMap<android.view.View, ViewInsets> = java.util.WeakHashMap(); @JvmStatic fun current(composer: Composer): ViewInsets = ViewInsets(Compiled.safeDrawing(composer)) } }
/** LayoutWeightElement(weight, fill). */
fun WeightElement(weight: Float, fill: Boolean): Modifier = Compiled.weight(weight, fill)
/** WindowInsetsSides.Horizontal as its bit set. */
const val horizontalSides: Int = 15
/** LayoutWeightElement(1f, fill = true): the rest of the row. */
fun FillWeight(): Modifier = Compiled.weight(1f, true)
/** windowInsetsBottomHeight(insets): a spacer as tall as the insets' bottom. */
object InsetsSpace { @JvmStatic fun height(insets: WindowInsets): Modifier = insetsHeight(insets) }
/** The trailing icon's modifier element of the contact-support row; the compiled form folded its arguments away, and the row already centres its children vertically, so it adds nothing. */
fun ChildElement(): Modifier = Modifier
/** padding(start, top, end, bottom) in dp given as plain floats. */
fun Modifier.withPadding(start: Float = 0f, top: Float = 0f, end: Float = 0f, bottom: Float = 0f): Modifier =
    padding(androidx.compose.ui.unit.Dp(start), androidx.compose.ui.unit.Dp(top), androidx.compose.ui.unit.Dp(end), androidx.compose.ui.unit.Dp(bottom))
