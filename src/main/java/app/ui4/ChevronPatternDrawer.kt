/*
 * Draws the content, then overlays chevronCount minus 1 vertical markers, each 4 px wide, at even
 * fractions of the width. Markers up to maxFraction use ThemeColors.Active and the rest use
 * ThemeColors.Inactive.
 */
package app.ui4

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.unit.LayoutDirection
import app.analytics.ThemeColors

class ChevronPatternDrawer(
    val chevronCount: Int,
    val maxFraction: Float,
) : (ContentDrawScope) -> Unit {

    override fun invoke(scope: ContentDrawScope) {
        // The content is drawn first so the markers paint on top of it.
        scope.drawContent()

        // Marker positions as fractions of the width
        val fractions = sequence {
            // The range excludes 0 and 1, so no marker sits on an edge. A chevronCount of 4 yields
            // 0.25, 0.5 and 0.75, and a count of 1 or less yields none.
            for (index in 1 until chevronCount) {
                // Converting to Float avoids integer division, which would give 0 for every index.
                yield(index / chevronCount.toFloat())
            }
        }

        for (fraction in fractions) {
            // Fractions are never negative, so only the maxFraction bound decides the color.
            val color = if (0f <= fraction && fraction <= maxFraction) {
                ThemeColors.Active
            } else {
                ThemeColors.Inactive
            }

            // Mirror the position for right-to-left layouts
            val fractionX = when (scope.layoutDirection) {
                LayoutDirection.Ltr -> fraction
                LayoutDirection.Rtl -> 1f - fraction
            }
            // Subtracting half the 4 px width centers the marker. With a width of 200 and a
            // fraction of 0.25, the marker spans 48 to 52 around x = 50.
            val left = scope.size.width * fractionX - 2f

            scope.drawRect(
                color = color,
                topLeft = Offset(left, 0f),
                size = Size(4f, scope.size.height),
            )
        }
    }
}
