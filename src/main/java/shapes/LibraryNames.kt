// Obfuscated and invented names of library types and functions in package shapes.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package shapes

/** RectangleShape, the shape a plain background takes. */
object Shapes { @JvmField val rectangle: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape; @JvmField val plain: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape }
/** CircleShape. */
object RoundShapes { @JvmField val circle: androidx.compose.ui.graphics.Shape = androidx.compose.foundation.shape.CircleShape }
