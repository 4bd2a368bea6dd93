// Obfuscated and invented names of ui-graphics (Color, shapes, graphics layer).
@file:Suppress("ClassName", "FunctionName")

package a2

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Color(argb) as the Long literals the code writes. */
fun Color(color: Long): androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color(color)
/** RectangleShape. */
object h2_2 { @JvmField val a: Shape = RectangleShape }
typealias Color = androidx.compose.ui.graphics.Color
typealias t1_2 = androidx.compose.ui.graphics.GraphicsLayerScope
