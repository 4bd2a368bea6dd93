// Invented names of constraintlayout-compose types in package constraintlayout.
package constraintlayout

import androidx.constraintlayout.compose.ConstraintSet


/** Marks the inline constraint set as needing a new measure (knownDirty). */
var ConstraintSet.dirty: Boolean
    get() = ConstraintSets.isKnownDirty(this)
    set(value) = ConstraintSets.setKnownDirty(this, value)
