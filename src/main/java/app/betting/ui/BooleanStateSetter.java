/*
 * Writes each value it receives into a MutableValue, but only when it was built with shouldUpdate
 * true; otherwise every call does nothing and still returns Unit.
 */
package app.betting.ui;

import state.MutableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BooleanStateSetter implements Function1 {
    public final boolean shouldUpdate;
    public final MutableValue valueState;

    public BooleanStateSetter(boolean shouldUpdate, MutableValue booleanState) {
        this.shouldUpdate = shouldUpdate;
        this.valueState = booleanState;
    }

    @Override
    public final Object invoke(Object value) {
        if (shouldUpdate) {
            valueState.setValue(value);
        }
        return Unit.INSTANCE;
    }
}
