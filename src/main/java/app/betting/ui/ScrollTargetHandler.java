/*
 * Takes a packed UnsignedValue and stores its low half as the index of an IndexedState.
 */
package app.betting.ui;

import state.IndexedState;

import ui.unit.UnsignedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollTargetHandler implements Function1 {
    public final IndexedState scrollTarget;

    public ScrollTargetHandler(IndexedState scrollState) {
        this.scrollTarget = scrollState;
    }

    @Override
    public final Object invoke(Object size) {
        // The lower 32 bits of the packed value
        int index = (int) (((UnsignedValue) size).data & 0xffffffffL);
        scrollTarget.setIndex(index);
        return Unit.INSTANCE;
    }
}
