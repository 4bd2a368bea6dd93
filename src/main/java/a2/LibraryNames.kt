// Obfuscated and invented names of ui-graphics (Color, shapes, graphics layer).
@file:Suppress("ClassName", "FunctionName")

package a2

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color

/** Color(argb) as the Long literals the code writes. */
fun Color(color: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(color)
/** Color from its packed (Long) form. */
fun h1_2(value: Long): Color = Color(value.toULong())
/** RectangleShape. */
object h2_2 { @JvmField val a: Shape = RectangleShape }
/** SolidColor(color). */
fun o2_2(color: Color): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(color)
