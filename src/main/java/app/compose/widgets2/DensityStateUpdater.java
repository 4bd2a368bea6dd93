/*
 * Does the same as DensityStateSetter: it takes an UnsignedValue, converts its high half with
 * density.toDp, and writes a new DpWrapper into state.
 */
package app.compose.widgets2;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Density;
import ui.unit.DpWrapper;
import ui.unit.UnsignedValue;

public final class DensityStateUpdater implements kotlin.jvm.functions.Function1 {

    public final Density density;

    public final MutableState state;

    public DensityStateUpdater(Density density, MutableState state) {
        this.density = density;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1) {
        UnsignedValue p2 = (UnsignedValue) p1;

        long v = p2.packedValue;
        // The cast after the shift keeps bits 32 to 63, so a negative high half stays negative
        // when it is passed to toDp.
        int packed = (int) (v >> 32);
        float dp = this.density.toDp(packed);
        DpWrapper wrapper = new DpWrapper(dp);
        state.setValue(wrapper);

        return kotlin.Unit.INSTANCE;

    }
}
