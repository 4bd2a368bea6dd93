/*
 * Fills a shape outline with whatever color its source reports at draw time.
 */
package app.components

import app.canvas.DrawingScope
import app.graphics.OutlineDrawing
import app.graphics.ShapeOutline

class BackgroundDrawer(val outline: ShapeOutline, val colorSource: ColorSourceAdapter) : (DrawingScope) -> Unit {
    override fun invoke(drawScope: DrawingScope) {
        // The color is read on every invocation, so a changed source shows on the next draw.
        val color = colorSource.currentColor()
        OutlineDrawing.fill(drawScope, outline, color)
    }
}
