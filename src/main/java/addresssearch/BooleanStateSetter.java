/*
 * Single-argument callback with two modes: kind 0 writes the Boolean argument into the target
 * MutableState, and any other kind treats the argument as a ConstraintSetBuilder and applies the
 * target string as its description, together with role 5.
 */
package addresssearch;

import semantics.ConstraintSetBuilder;
import semantics.SemanticsModifiers;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    public final int kind;
    /**
     * Holds a MutableState for kind 0 and a String for any other kind; invoke's casts fail if the
     * stored type does not match the kind.
     */
    public final Object target;

    public BooleanStateSetter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((MutableState) this.target).setValue((Boolean) obj);
                return Unit.INSTANCE;
            default:
                ConstraintSetBuilder constraintSetBuilder = (ConstraintSetBuilder) obj;
                SemanticsModifiers.setDescription(constraintSetBuilder, (String) this.target);
                SemanticsModifiers.setRole(constraintSetBuilder, 5);
                return Unit.INSTANCE;
        }
    }
}
