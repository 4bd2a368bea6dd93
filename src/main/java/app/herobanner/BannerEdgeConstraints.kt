/*
 * Stacks an item over refs by linking all four edges to the matching edges of refs; width fills
 * that span, while height keeps its default.
 */
package app.herobanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class BannerEdgeConstraints(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(refs.top)
        start.linkTo(refs.start)
        end.linkTo(refs.end)
        bottom.linkTo(refs.bottom)
        width = Dimension.fillToConstraints
    }
}
