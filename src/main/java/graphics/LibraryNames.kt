// Obfuscated and invented names of library types and functions in package graphics.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package graphics

/** RectangleShape, the shape a plain background takes. */
object Shapes { @JvmField val rectangle: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape; @JvmField val plain: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape }
/** A Color passed boxed, as a nullable Color parameter takes it (Color.box-impl). */
fun TintColor(color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color = color
/** RectangleShape. */
val rectangleShape: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape
/** A Color passed boxed to a nullable Color parameter (as TintColor). */
fun ColorValue(color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color = color
/** The colour at the given alpha (Color.copy(alpha)). */
fun withAlpha(alpha: Float, color: androidx.compose.ui.graphics.Color): androidx.compose.ui.graphics.Color = color.copy(alpha = alpha)
