package app.herobanner

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Places an item below the given reference, spanning the parent's width down to its bottom.
 */
internal class BannerEndConstraints(private val refs: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    /**
     * Only the width fills; the height keeps its default between the reference's bottom and the
     * parent's bottom.
     */
    override fun invoke(scope: ConstrainScope) = with(scope) {
        top.linkTo(refs.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
        bottom.linkTo(parent.bottom)
        width = Dimension.fillToConstraints
    }
}
