package constraintlayout;

import androidx.constraintlayout.compose.ConstraintSet;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

/** The inline ConstraintLayout's constraint set (@PublishedApi internal, so reached from Java). */
public final class ConstraintSets {
    private ConstraintSets() {}

    public static boolean isKnownDirty(ConstraintSet set) { return ((ConstraintSetForInlineDsl) set).getKnownDirty(); }

    public static void setKnownDirty(ConstraintSet set, boolean dirty) { ((ConstraintSetForInlineDsl) set).setKnownDirty(dirty); }
}
