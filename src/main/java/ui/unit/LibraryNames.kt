// Obfuscated and invented names of library types and functions in package ui.unit.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package ui.unit
import androidx.compose.runtime.Composer
import app.overlaylock.pxToDp

/** Density.toPx(dp) with the Dp in its Float form. */
fun androidx.compose.ui.unit.Density.W0(dp: Float): Float = androidx.compose.ui.unit.Dp(dp).toPx()
/** n.dp. */
val Int.dp: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(toFloat())
/** n.dp. */
val Double.dp: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(toFloat())
/** n.dp. */
val Float.dp: androidx.compose.ui.unit.Dp get() = androidx.compose.ui.unit.Dp(this)
/** TextUnit.nonScaledSp: the size with the font scale divided out, as pxToDp gives it. */
val androidx.compose.ui.unit.TextUnit.nonScaledSp: androidx.compose.ui.unit.TextUnit @androidx.compose.runtime.Composable get() = pxToDp()
/** app.overlaylock's TextUnit.pxToDp in compiled form: the size with the font scale divided out (24.sp at 1.5 gives 16.sp), packed as sp. */
@OptIn(androidx.compose.runtime.InternalComposeApi::class) fun pxToDp(size: Long, composer: Composer): Long = with(composer.consume(androidx.compose.ui.platform.LocalDensity)) { (1L shl 32) or ((app.compose.letters.Compiled.textUnit(size) as androidx.compose.ui.unit.TextUnit).value / fontScale).toRawBits().toLong().and(0xFFFFFFFFL) }
/** TextUnitKt: d = n.sp in packed form. */
object s_2 { @JvmStatic fun d(value: Int): Long = app.compose.letters.Compiled.sp(value) }
/** n.sp in packed form. */
fun spFromInt(value: Int): Long = app.compose.letters.Compiled.sp(value)
/** TextUnitKt: sp(n) = n.sp in packed form. */
object TextUnitKt { @JvmStatic fun sp(value: Int): Long = app.compose.letters.Compiled.sp(value) }
