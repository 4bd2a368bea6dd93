// Obfuscated names of foundation-layout (SizeKt, PaddingKt, WindowInsets, ...) that the hand-compiled code calls.
// Dp arguments come as Dp from Kotlin source and as Float (compiled form) from Java and hand-compiled files.
@file:Suppress("ClassName", "FunctionName")

package e0

import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.compose.letters.Compiled
import java.util.WeakHashMap

/** LimitedWindowInsets(sides, insets): insets.only(sides); a class, so it also stands as a type. */
class h2_2(sides: WindowInsetsSides, insets: WindowInsets?) : WindowInsets by (insets ?: WindowInsets(0, 0, 0, 0)).only(sides)
/** WindowInsetsHolder: a_2.c(composer) = current(), field l = safeDrawing; w = the holders by view. */
class g4_2 private constructor(@JvmField val l: WindowInsets) { object a_2 { @JvmStatic fun c(composer: Composer): g4_2 = g4_2(Compiled.safeDrawing(composer)) }; companion object { @JvmField val w: WeakHashMap<View, g4_2> = WeakHashMap() } }
/** WindowInsetsPaddingKt: a = consumeWindowInsets(PaddingValues), d = windowInsetsPadding(insets). */
object i4_2 { @JvmStatic fun a(m: Modifier, paddingValues: PaddingValues): Modifier = m.consumeWindowInsets(paddingValues); @JvmStatic fun d(m: Modifier, insets: WindowInsets): Modifier = m.windowInsetsPadding(insets) }
/** SizeKt: fields a/b/c = FillWholeMaxWidth/Height/Size; c(m, f) = fillMaxWidth(f), d = height, p = width. */
object o3_2 { @JvmField val a: Modifier = Modifier.fillMaxWidth(); @JvmField val b: Modifier = Modifier.fillMaxHeight(); @JvmField val c: Modifier = Modifier.fillMaxSize(); @JvmStatic fun c(m: Modifier, fraction: Float): Modifier = m.fillMaxWidth(fraction); @JvmStatic fun d(m: Modifier, height: Dp): Modifier = m.height(height); @JvmStatic fun d(m: Modifier, height: Float): Modifier = m.height(Dp(height)); @JvmStatic fun p(m: Modifier, width: Dp): Modifier = m.width(width); @JvmStatic fun p(m: Modifier, width: Float): Modifier = m.width(Dp(width)) }
/** PaddingKt: e = padding(PaddingValues), f = padding(all), g = padding(horizontal, vertical), h/j = their $default forms. */
object t2_2 { @JvmStatic fun e(m: Modifier, paddingValues: PaddingValues): Modifier = m.padding(paddingValues); @JvmStatic fun f(m: Modifier, all: Dp): Modifier = m.padding(all); @JvmStatic fun f(m: Modifier, all: Float): Modifier = m.padding(Dp(all)); @JvmStatic fun g(m: Modifier, horizontal: Dp, vertical: Dp): Modifier = m.padding(horizontal, vertical); @JvmStatic fun g(m: Modifier, horizontal: Float, vertical: Float): Modifier = m.padding(Dp(horizontal), Dp(vertical)); @JvmStatic fun h(m: Modifier, horizontal: Float, vertical: Float, mask: Int): Modifier = m.padding(Dp(if (mask and 1 != 0) 0f else horizontal), Dp(if (mask and 2 != 0) 0f else vertical)); @JvmStatic fun j(m: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier = m.padding(Dp(if (mask and 1 != 0) 0f else start), Dp(if (mask and 2 != 0) 0f else top), Dp(if (mask and 4 != 0) 0f else end), Dp(if (mask and 8 != 0) 0f else bottom)) }
typealias e4_2 = WindowInsets
typealias w2_2 = PaddingValues
