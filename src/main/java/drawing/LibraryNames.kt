// Invented names of library types in package drawing.
package drawing

import androidx.compose.foundation.background

typealias DrawingScope = androidx.compose.ui.graphics.drawscope.DrawScope
/** Modifier.background(color, shape). */
fun withBackground(m: androidx.compose.ui.Modifier, color: androidx.compose.ui.graphics.Color, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier = m.background(color, shape)
