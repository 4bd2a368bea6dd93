/*
 * Takes a size value, passes its low 32 bits to mutableState.k, then calls
 * ComposeSizeKt.raiseToLargerSize with target first and mutableState second.
 */
package app.overlaylock;

import f1.w1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import ui.unit.o_2;

public final class StateUpdateLambda implements Function1 {
    public final w1_2 mutableState;
    public final w1_2 target;

    public StateUpdateLambda(w1_2 mutableState, w1_2 target) {
        this.mutableState = mutableState;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object size) {
        long packedSize = ((o_2) size).a;
        w1_2 state = this.mutableState;
        // Masking with 4294967295L keeps bits 0 to 31, so a packed value of (10L << 32) | 20
        // passes the int 20.
        state.k((int) (packedSize & 4294967295L));
        ComposeSizeKt.raiseToLargerSize(this.target, state);
        return Unit.INSTANCE;
    }
}
