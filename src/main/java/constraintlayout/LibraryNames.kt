// Invented names of constraintlayout-compose types in package constraintlayout.
package constraintlayout

import androidx.constraintlayout.compose.ConstraintSet

/** The receiver of a constrainAs block. */
typealias ConstraintScopeReceiver = androidx.constraintlayout.compose.ConstrainScope
typealias ConstraintRef = androidx.constraintlayout.compose.ConstrainedLayoutReference
/** The constraint set an inline ConstraintLayout keeps between compositions (a ConstraintSetForInlineDsl). */
typealias ConstraintLayoutState = ConstraintSet

/** Marks the inline constraint set as needing a new measure (knownDirty). */
var ConstraintSet.dirty: Boolean
    get() = ConstraintSets.isKnownDirty(this)
    set(value) = ConstraintSets.setKnownDirty(this, value)
