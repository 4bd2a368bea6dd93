/*
 * Size-change callback that unpacks a pixel size and converts it to a DpSize with the captured
 * Density. It stores the result in sizeState, so readers of that state see the latest size in dp.
 */
package addresssearch;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.ui.unit.Density;
import unit.DpSize;
import unit.DpSizes;
import ui.unit.UnsignedValue;

public final class OffsetStateUpdater implements Function1 {
    public final Density density;
    public final MutableState sizeState;

    public OffsetStateUpdater(Density density, MutableState sizeState) {
        this.density = density;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object obj) {
        UnsignedValue value = (UnsignedValue) obj;
        // Width is packed in the upper 32 bits, height in the lower 32 bits.
        long dpSize = DpSizes.of(this.density.toDp((int) (value.packedValue >> 32)), this.density.toDp((int) (value.packedValue & 4294967295L)));
        DpSize dp = new DpSize(dpSize);
        this.sizeState.setValue(dp);
        return Unit.INSTANCE;
    }
}
