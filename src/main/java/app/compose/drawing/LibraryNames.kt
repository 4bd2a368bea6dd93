// Obfuscated and invented names of library types and functions in package app.compose.drawing.
@file:Suppress("ClassName", "FunctionName", "ObjectPropertyName")

package app.compose.drawing
import androidx.compose.foundation.background

/** Modifier.background(color, shape). */
object Backgrounds { @JvmStatic fun background(m: androidx.compose.ui.Modifier?, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier = (m ?: androidx.compose.ui.Modifier).background(color, shape) }
