package app.language

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

// Aligned to the top of the parent and horizontally to the given reference.
class TopBarConstraints(private val constraints: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    /**
     * Width spans the reference's start and end, and there is no bottom link.
     */
    override fun invoke(params: ConstrainScope) {
        params.top.linkTo(params.parent.top)
        params.start.linkTo(constraints.start)
        params.end.linkTo(constraints.end)
    }
}
