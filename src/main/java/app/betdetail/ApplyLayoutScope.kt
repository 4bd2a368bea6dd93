/*
 * Adapts a held constraint set into a builder callback, passing each builder and that holder to
 * ConstraintSetApplier.applyTo.
 */
package app.betdetail

import constraintlayout.ConstraintSetApplier
import constraintlayout.ConstraintSetHolder
import semantics.ConstraintSetBuilder

internal class ApplyLayoutScope(
    private val layout: ConstraintSetHolder
) : (ConstraintSetBuilder) -> Unit {
    override fun invoke(constraintSetBuilder: ConstraintSetBuilder) {
        ConstraintSetApplier.applyTo(
            constraintSetBuilder,
            layout
        )
    }
}
