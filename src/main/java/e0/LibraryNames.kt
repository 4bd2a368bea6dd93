// Obfuscated names of foundation-layout (SizeKt, PaddingKt, WindowInsets, ...) that the hand-compiled code calls.
// Dp arguments come as Dp from Kotlin source and as Float (compiled form) from Java and hand-compiled files.
@file:Suppress("ClassName", "FunctionName")

package e0

import android.view.View
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxWidth as fillMaxWidthOf
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.only as onlySides
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.padding as paddingOf
import androidx.compose.foundation.layout.safeDrawing as safeDrawingInsets
import androidx.compose.foundation.layout.size as sizeOf
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.width as widthOf
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.foundation.layout.windowInsetsEndWidth
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.windowInsetsPadding as insetsPaddingOf
import androidx.compose.foundation.layout.windowInsetsStartWidth
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp
import app.compose.letters.Compiled
import java.util.WeakHashMap

/** Arrangement: a = Start, c = Top (its fields in order). */
object d_2 { @JvmField val a: Arrangement.Horizontal = Arrangement.Start; @JvmField val b: Arrangement.Horizontal = Arrangement.End; @JvmField val c: Arrangement.Vertical = Arrangement.Top; @JvmField val d: Arrangement.Vertical = Arrangement.Bottom }
/** Modifier.fillMaxWidth(fraction). */
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = fillMaxWidthOf(fraction)
/** WindowInsetsHolder: a_2.c(composer) = current(), field l = safeDrawing; w = the holders by view. */
class g4_2 private constructor(@JvmField val l: WindowInsets) { object a_2 { @JvmStatic fun c(composer: Composer): g4_2 = g4_2(Compiled.safeDrawing(composer)) }; companion object { @JvmField val w: WeakHashMap<View, g4_2> = WeakHashMap() } }
/** LimitedWindowInsets(sides, insets): insets.only(sides); a class, so it also stands as a type. d and b: its left and right. */
class h2_2(sides: WindowInsetsSides, insets: WindowInsets?) : WindowInsets by (insets ?: WindowInsets(0, 0, 0, 0)).only(sides) {
    fun d(density: androidx.compose.ui.unit.Density, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int = getLeft(density, layoutDirection)
    fun b(density: androidx.compose.ui.unit.Density, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int = getRight(density, layoutDirection)
}
/** LimitedWindowInsets(sides, insets) with the sides as their Int bit set. */
fun h2_2(sides: Int, insets: WindowInsets?): WindowInsets = (insets ?: WindowInsets(0, 0, 0, 0)).only(Compiled.windowInsetsSides(sides) as WindowInsetsSides)
/** rowMeasurePolicy(horizontal, vertical) in compiled form. */
object i3_2 { @JvmStatic fun a(horizontal: Arrangement.Horizontal, vertical: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy = Compiled.rowMeasurePolicy(horizontal, vertical, composer, changed) }
/** WindowInsetsPaddingKt: a = consumeWindowInsets(PaddingValues), d = windowInsetsPadding(insets). */
object i4_2 { @JvmStatic fun a(m: Modifier, paddingValues: PaddingValues): Modifier = m.consumeWindowInsets(paddingValues); @JvmStatic fun d(m: Modifier, insets: WindowInsets): Modifier = m.windowInsetsPadding(insets) }
/** WindowInsetsSides: f = Horizontal. */
object l4_2 { val f: WindowInsetsSides = WindowInsetsSides.Horizontal }
/** BoxKt: a = Box(modifier) in compiled form, d = maybeCachedBoxMeasurePolicy(alignment, propagateMinConstraints). */
object l_2 { @JvmStatic fun a(modifier: Modifier, composer: Composer, changed: Int) = Compiled.box(modifier, composer, changed); @JvmStatic fun d(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy = Compiled.boxMeasurePolicy(alignment, propagateMinConstraints) }
/** RowScopeInstance. */
object m3_2 { @JvmField val a: RowScope = Compiled.rowScopeInstance() }
/** SizeKt: fields a/b/c = FillWholeMaxWidth/Height/Size; c(m, f) = fillMaxWidth(f), d = height, l = size, p = width. */
object o3_2 { @JvmField val a: Modifier = Modifier.fillMaxWidth(); @JvmField val b: Modifier = Modifier.fillMaxHeight(); @JvmField val c: Modifier = Modifier.fillMaxSize(); @JvmStatic fun c(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction); @JvmStatic fun d(m: Modifier, height: Dp): Modifier = m.height(height); @JvmStatic fun d(m: Modifier, height: Float): Modifier = m.height(Dp(height)); @JvmStatic fun p(m: Modifier, width: Dp): Modifier = m.width(width); @JvmStatic fun p(m: Modifier, width: Float): Modifier = m.width(Dp(width)); @JvmStatic fun l(m: Modifier, size: Float): Modifier = m.sizeOf(Dp(size)) }
/** windowInsets sizes: a = bottom height, b = end width, c = start width, d(m, insets) = top height. */
object o4_2 { @JvmStatic fun a(insets: WindowInsets): Modifier = Modifier.windowInsetsBottomHeight(insets); @JvmStatic fun b(insets: WindowInsets): Modifier = Modifier.windowInsetsEndWidth(insets); @JvmStatic fun c(insets: WindowInsets): Modifier = Modifier.windowInsetsStartWidth(insets); @JvmStatic fun d(m: Modifier, insets: WindowInsets): Modifier = m.windowInsetsTopHeight(insets) }
/** WindowInsets.only(sides). */
fun WindowInsets.only(sides: WindowInsetsSides): WindowInsets = onlySides(sides)
/** Modifier.padding(all). */
fun Modifier.padding(all: Dp): Modifier = paddingOf(all)
/** Modifier.padding(horizontal, vertical). */
fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier = paddingOf(horizontal, vertical)
/** BoxScopeInstance. */
object q_2 { @JvmField val a: BoxScope = Compiled.boxScopeInstance() }
/** Spacer(modifier) in compiled form. */
object r3_2 { @JvmStatic fun a(composer: Composer, modifier: Modifier) = Compiled.spacer(modifier, composer, 0) }
/** Row. */
@Composable fun Row(modifier: Modifier = Modifier, horizontalArrangement: Arrangement.Horizontal = Arrangement.Start, verticalAlignment: Alignment.Vertical = Alignment.Top, content: @Composable RowScope.() -> Unit) = androidx.compose.foundation.layout.Row(modifier, horizontalArrangement, verticalAlignment, content)
/** WindowInsets.safeDrawing. */
val WindowInsets.Companion.safeDrawing: WindowInsets @Composable get() = safeDrawingInsets
/** Modifier.size(size). */
fun Modifier.size(size: Dp): Modifier = sizeOf(size)
/** Spacer(modifier). */
@Composable fun Spacer(modifier: Modifier) = androidx.compose.foundation.layout.Spacer(modifier)
/** PaddingKt: e = padding(PaddingValues), f = padding(all), g = padding(horizontal, vertical), h/j = their $default forms. */
object t2_2 { @JvmStatic fun e(m: Modifier, paddingValues: PaddingValues): Modifier = m.padding(paddingValues); @JvmStatic fun f(m: Modifier, all: Dp): Modifier = m.padding(all); @JvmStatic fun f(m: Modifier, all: Float): Modifier = m.padding(Dp(all)); @JvmStatic fun g(m: Modifier, horizontal: Dp, vertical: Dp): Modifier = m.padding(horizontal, vertical); @JvmStatic fun g(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical)); @JvmStatic fun h(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical)); @JvmStatic fun j(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top), Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom)) }
/** UnionInsets(a, b). */
fun w3_2(a: WindowInsets, b: WindowInsets): WindowInsets = a.union(b)
/** Modifier.width(width). */
fun Modifier.width(width: Dp): Modifier = widthOf(width)
/** Modifier.windowInsetsPadding(insets). */
fun Modifier.windowInsetsPadding(insets: WindowInsets): Modifier = insetsPaddingOf(insets)
/** columnMeasurePolicy(vertical, horizontal) in compiled form. */
object x_2 { @JvmStatic fun a(vertical: Arrangement.Vertical, horizontal: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy = Compiled.columnMeasurePolicy(vertical, horizontal, composer, changed) }
/** A row child centred vertically (RowScopeInstance.align(Modifier, CenterVertically)); a reading of the callers' layout. */
fun c4_2(): Modifier = with(m3_2.a) { Modifier.align(Alignment.CenterVertically) }
/** BoxWithConstraints(modifier, contentAlignment, content) in compiled form. */
object u_2 { @JvmStatic fun a(modifier: Modifier?, contentAlignment: Alignment?, content: Any, composer: Composer, changed: Int) = Compiled.boxWithConstraints(modifier, contentAlignment, content, composer, changed) }
/** A weighted child of a Row or Column (RowColumnImpl's LayoutWeightElement(weight, fill)). */
fun f2_2(weight: Float, fill: Boolean): Modifier = Compiled.weight(weight, fill)
/** h4_2.a: empty insets, a chip's default (reading: no side touches an inset, so every corner stays rounded). */
object h4_2 { @JvmField val a: WindowInsets = WindowInsets(0, 0, 0, 0) }
