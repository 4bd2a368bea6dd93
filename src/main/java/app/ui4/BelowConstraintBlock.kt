/*
 * Places an element at the parent's start edge and below the anchor's bottom edge, with offset as
 * the gap between them.
 */
package app.ui4

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class BelowConstraintBlock(
    val anchor: ConstrainedLayoutReference,
    val offset: Dp,
) : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(anchor.bottom, margin = offset)
    }
}
