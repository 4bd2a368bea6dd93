// Obfuscated and invented names of library types and functions in package ui.unit.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package ui.unit
import androidx.compose.runtime.Composer
import app.compose.letters.spToDp

typealias Constraints = androidx.compose.ui.unit.Constraints
typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
/** A packed TextUnit as Dp, in compiled form (the density read through the composer). */
fun pxToDp(size: Long, composer: Composer): Float = composer.spToDp(size)
/** TextUnitKt: d = n.sp in packed form. */
object s_2 { @JvmStatic fun d(value: Int): Long = app.compose.letters.Compiled.sp(value) }
