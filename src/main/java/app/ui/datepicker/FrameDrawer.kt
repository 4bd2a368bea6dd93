/*
 * A DrawScope callback that passes the scope and stroke width to EdgeDrawUtils.drawBgFill.
 */
package app.ui.datepicker

import androidx.compose.ui.graphics.drawscope.DrawScope

internal class FrameDrawer(
    private val strokeWidth: Float,
) : Function1<DrawScope, Unit> {
    override fun invoke(
        drawScope: DrawScope,
    ) {
        EdgeDrawUtils.drawBgFill(drawScope, strokeWidth)
    }
}
