// Obfuscated and invented names of library types and functions in package app.compose.foundation.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.compose.foundation
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.ui.Modifier
import app.compose.letters.Compiled

/** The sides the live list insets: WindowInsetsSides.Horizontal as its bit set. */
object FieldFlags { const val defaultSides: Int = 15 }
/** LimitedWindowInsets(sides, insets), sides as their Int bit set. */
fun FormFieldState(sides: Int, insets: WindowInsets?): WindowInsets = (insets ?: WindowInsets(0, 0, 0, 0)).only(Compiled.windowInsetsSides(sides) as WindowInsetsSides)
typealias ColorUtils = layout.ColorUtils
/** The union of two insets (e0.w3_2). */
fun MergedInsets(first: WindowInsets, second: WindowInsets): WindowInsets = e0.w3_2(first, second)
typealias ModifierFactory = layout.ModifierFactory
typealias ColumnLayout = layout.ColumnLayout
/** Arrangement's default of a column: Top. */
object Arrangement { @JvmField val verticalDefault: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top }
