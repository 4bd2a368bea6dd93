/*
 * Pins an element to the parent's top-start corner with no margins.
 */
package app.ui4

import androidx.constraintlayout.compose.ConstrainScope

object EdgeConstraintBlock : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
    }
}
