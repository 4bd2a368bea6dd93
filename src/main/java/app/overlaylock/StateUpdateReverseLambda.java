/*
 * Passes the low 32 bits of a size value to mutableState.k, then calls
 * ComposeSizeKt.raiseToLargerSize with mutableState first and target second, which is the reverse
 * of the order in StateUpdateLambda.
 */
package app.overlaylock;

import f1.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.unit.o_2;

public final class StateUpdateReverseLambda implements Function1 {
    public final w1_2 mutableState;
    public final w1_2 target;

    public StateUpdateReverseLambda(w1_2 mutableState, w1_2 target) {
        this.mutableState = mutableState;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object size) {
        long packedSize = ((o_2) size).a;
        w1_2 state = this.mutableState;
        // Only the lower half of the long survives the mask, so a packed value of (3L << 32) | 7
        // passes the int 7.
        state.k((int) (packedSize & 4294967295L));
        ComposeSizeKt.raiseToLargerSize(state, this.target);
        return Unit.INSTANCE;
    }
}
