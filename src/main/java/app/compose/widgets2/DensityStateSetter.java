/*
 * Converts a packed UnsignedValue to a Dp through the captured Density and stores it, wrapped in a
 * DpWrapper, in the captured MutableState.
 */
package app.compose.widgets2;

import kotlin.Unit;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.unit.Density;
import ui.unit.DpWrapper;
import ui.unit.UnsignedValue;

public final class DensityStateSetter implements kotlin.jvm.functions.Function1 {

    public final Density density;

    public final MutableState state;

    public DensityStateSetter(Density density, MutableState state) {
        this.density = density;
        this.state = state;
    }

    @Override
    public Object invoke(Object p1) {
        UnsignedValue p2 = (UnsignedValue) p1;

        long v = p2.packedValue;
        // Only the high 32 bits are converted. For packed 0x0000006400000032 the shift yields 100
        // and the low 0x32 is dropped.
        float dp = density.toDp((int) (v >> 32));
        DpWrapper dpWrapper = new DpWrapper(dp);
        state.setValue(dpWrapper);
        return Unit.INSTANCE;

    }
}
