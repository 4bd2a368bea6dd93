package app.compose.content;

import constraints.ConstraintSetBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Accepts a ConstraintSetBuilder, adds nothing and returns Unit.
 */
public final class EmptyUnitCallback implements Function1 {
    public EmptyUnitCallback() {
    }

    @Override
    public final Object invoke(Object obj) {
        ConstraintSetBuilder builder = (ConstraintSetBuilder) obj;
        return Unit.INSTANCE;
    }
}
