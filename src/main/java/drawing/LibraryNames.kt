// Invented names of library types in package drawing.
package drawing

typealias DrawingScope = androidx.compose.ui.graphics.drawscope.DrawScope
