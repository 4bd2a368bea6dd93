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
typealias FormFieldState = androidx.compose.foundation.layout.WindowInsets
typealias ColorUtils = layout.ColorUtils
