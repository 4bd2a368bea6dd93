/*
 * Routes a Boolean from a switch to one of two sinks by kind. Kind 0 stores it in a MutableState,
 * and any other kind hands it to a BooleanConsumer.
 */
package app.debug;

import app.controls.BooleanConsumer;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleHandler2 implements Function1 {
    public final int kind;
    /**
     * Holds either the MutableState or the BooleanConsumer; its type must match kind or the cast
     * in invoke fails.
     */
    public final Object target;

    public ToggleHandler2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.target;
                Boolean value = (Boolean) obj;
                mutableState.setValue(value);
                return Unit.INSTANCE;
            default:
                BooleanConsumer booleanConsumer = (BooleanConsumer) this.target;
                booleanConsumer.accept((Boolean) obj);
                return Unit.INSTANCE;
        }
    }
}
