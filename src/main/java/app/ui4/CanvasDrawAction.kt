package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope
import app.analytics.AppColors

/** Draws the dot beside the app update menu title that tells an update is there: a circle in the indicator colour. */
class CanvasDrawAction : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawCircle(color = AppColors.indicator)
    }
}
