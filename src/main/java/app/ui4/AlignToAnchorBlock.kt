/*
 * Pins an element's end to the parent's end and centers it vertically between the anchor's top and
 * bottom edges.
 */
package app.ui4

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class AlignToAnchorBlock(
    val anchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.end.linkTo(scope.parent.end)

        scope.linkTo(top = anchor.top, bottom = anchor.bottom)
    }
}
