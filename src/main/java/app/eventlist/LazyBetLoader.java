/*
 * Two lazily evaluated computations behind one Function0, chosen by kind. Kind 0 reports whether
 * the page count held in one state is at most the low half of a packed value held in another. Any
 * other kind reads a timestamp from a provider and turns it into a PageInfo through a calculator,
 * falling back to PageInfo.EMPTY when the timestamp is not valid.
 */
package app.eventlist;

import calculation.Calculator;

import geometry.PageInfo;

import kotlin.jvm.functions.Function0;

import position.Timestamp;

import provider.ValueProvider;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import ui.unit.UnsignedValue;

public final class LazyBetLoader implements Function0 {

    public final int kind;

    public final Object first;

    public final Object second;

    public LazyBetLoader(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // Both states are read on every invoke, so the result follows their current
                    // values. Example: a packed value of 0x0000000700000004 gives 4, so a count of
                    // 4 returns true and 5 returns false. A low word above 0x7FFFFFFF becomes
                    // negative after the int cast.
                    State pageState = (MutableState) this.first;
                    State sizeState = (MutableState) this.second;
                    // compares against the low 32 bits of the packed value
                    return Boolean.valueOf(((PageInfo) pageState.getValue()).count <= (int) (((UnsignedValue) sizeState.getValue()).value & 0xffffffffL));
                }
            default:
                {
                    ValueProvider valueProvider = (ValueProvider) this.first;
                    Calculator calculator = (Calculator) this.second;
                    Object source = valueProvider.source.invoke();
                    // An invalid timestamp is replaced with null so that the return below yields
                    // PageInfo.EMPTY instead of calculating.
                    if (!((Timestamp) source).isValid()) {
                        source = null;
                    }
                    Timestamp timestamp = (Timestamp) source;
                    // For a valid timestamp, the result is the calculator's elapsed time since
                    // that timestamp plus timestamp.offset(0L).
                    return timestamp == null ? PageInfo.EMPTY : calculator.elapsedSince(timestamp).plus(timestamp.offset(0L));
                }
        }
    }
}
