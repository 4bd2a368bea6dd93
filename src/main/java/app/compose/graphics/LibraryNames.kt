// Obfuscated and invented names of library types and functions in package app.compose.graphics.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.compose.graphics

/** RectangleShape, the shape a plain background takes. */
object Shapes { @JvmField val rectangle: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape; @JvmField val plain: androidx.compose.ui.graphics.Shape = androidx.compose.ui.graphics.RectangleShape }
