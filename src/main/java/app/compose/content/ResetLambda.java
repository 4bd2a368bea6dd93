/*
 * Passes the ConstraintSetBuilder it receives to SemanticsModifiers.clearContentDescription and
 * returns Unit.
 */
package app.compose.content;

import semantics.ConstraintSetBuilder;
import semantics.SemanticsModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResetLambda implements Function1 {
    @Override
    public Object invoke(Object param) {
        SemanticsModifiers.clearContentDescription((ConstraintSetBuilder)param);
        return Unit.INSTANCE;
    }
}
