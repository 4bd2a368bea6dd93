/*
 * A DrawScope callback with an empty body, so it paints nothing.
 */
package app.ui4

import androidx.compose.ui.graphics.drawscope.DrawScope

object EmptyProgressIndicatorBlock : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        // Draws nothing
    }
}
