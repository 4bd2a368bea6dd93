/*
 * A DrawScope callback that fills a band spanning the full height between two horizontal offsets,
 * using the edge background color.
 */
package app.ui.datepicker

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class HorizontalLineDrawer(
    private val startOffset: Float,
    private val endOffset: Float,
) : Function1<DrawScope, Unit> {
    override fun invoke(
        drawScope: DrawScope,
    ) {
        // The width is endOffset minus startOffset, so offsets 10 and 50 give a 40-pixel band.
        drawScope.drawRect(
            color = EdgeDrawUtils.bgColor,
            topLeft = Offset(startOffset, 0f),
            size = Size(endOffset - startOffset, drawScope.size.height),
        )
    }
}
