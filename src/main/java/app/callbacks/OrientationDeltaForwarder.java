package app.callbacks;

import geometry.Offset;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Forwards orientation-specific scroll deltas to the handler.
 */
public final class OrientationDeltaForwarder implements Function1 {

    public final DragDeltaHandler handler;

    public final LugasRealityCheckModelImpl state;

    public OrientationDeltaForwarder(DragDeltaHandler handler, LugasRealityCheckModelImpl state) {
        this.handler = handler;
        this.state = state;
    }

    @Override
    public final Object invoke(Object offset) {
        // Multiplying by 1.0 leaves the packed offset unchanged.
        long delta = Offset.times(1.0f, ((DragEvent.DragDelta) offset).delta);
        // Vertical orientation forwards y from the low bits; any other orientation forwards x from
        // the high bits.
        AppContext orientation = state.orientation;
        // The packed offset keeps x in the high and y in the low 32 bits.
        handler.onDelta(Float.intBitsToFloat((int) (orientation == AppContext.Vertical ? delta & 4294967295L : delta >> 32)));
        return Unit.INSTANCE;
    }
}
