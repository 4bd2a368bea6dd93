package app.ui4

import androidx.compose.ui.unit.Dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Stretches the element from the parent's start to the start of [startAnchor]
 * and places it below [endAnchor].
 */
class SpreadConstraintBlock(
    startAnchor: ConstrainedLayoutReference,
    startOffset: Dp,
    endAnchor: ConstrainedLayoutReference,
    endOffset: Dp,
) : (ConstrainScope) -> Unit {

    val startAnchor = startAnchor
    val startOffset = startOffset
    val endAnchor = endAnchor
    val endOffset = endOffset

    override fun invoke(scope: ConstrainScope) {
        // endMargin leaves startOffset of space between this element and the start of startAnchor.
        scope.linkTo(start = scope.parent.start, end = startAnchor.start, endMargin = startOffset)
        scope.top.linkTo(endAnchor.bottom, margin = endOffset)
        // The width spans exactly between the two horizontal links rather than wrapping the
        // content.
        scope.width = Dimension.fillToConstraints
    }
}
