/*
 * Function1 whose behaviour depends on index. It runs a stored config supplier, sets a semantics
 * label from the stored string, or returns the stored value.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import semantics.ConstraintSetBuilder;
import semantics.SemanticsModifiers;
import app.braze.suppliers.RuntimeConfigSupplier;

/**
 * Runs an action, applies a label, or returns the stored value, depending on the index.
 */
public final class SwitchFunction1 implements Function1 {

    /** Индекс лямбда-обработчика (0–2). */
    public final int index;

    public final Object value;

    public SwitchFunction1(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        // Index 0 ignores the argument. Index 1 needs a ConstraintSetBuilder argument and a String
        // value.
        switch (index) {
            case 0:
                ((RuntimeConfigSupplier) value).invoke();
                return Unit.INSTANCE;
            case 1:
                SemanticsModifiers.setLabel((ConstraintSetBuilder) arg, (String) value);
                return Unit.INSTANCE;
            default:
                // The argument must be an Integer or the cast fails. The result is always the
                // stored value, whatever the integer is.
                int it = ((Integer) arg).intValue();
                return value;
        }
    }
}
