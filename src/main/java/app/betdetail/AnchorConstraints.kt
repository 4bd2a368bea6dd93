/*
 * Places an element so its start lines up with one reference's start and its top sits under
 * another's bottom. The bet part layout uses it to put the detail list below the info column,
 * flush with the sport icon.
 */
package app.betdetail

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstrainScope

internal class AnchorConstraints(
    private val startAnchor: ConstrainedLayoutReference,
    private val endAnchor: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(constraintSetScopeReceiver: ConstrainScope) {
        constraintSetScopeReceiver.start.linkTo(startAnchor.start)
        constraintSetScopeReceiver.top.linkTo(endAnchor.bottom)
    }
}
