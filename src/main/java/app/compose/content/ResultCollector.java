package app.compose.content;

import gestures.DragObserver;
import pointer.PointerEvents;
import pointer.PointerInputChange;
import runtime.IndexedState;
import ui.unit.UnsignedValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of two callbacks chosen by kind. Kind 0 stores the high 32 bits of a packed value into
 * an integer state. Any other kind forwards a pointer change's position delta to a drag observer
 * and then consumes the change.
 */
public final class ResultCollector implements Function1 {

    public final int kind;
    public final Object target;

    public ResultCollector(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                long packedValue = ((UnsignedValue) obj).packedValue;
                // The arithmetic shift keeps the sign of the upper half; for example, a packed
                // value of (300L << 32) | 120 stores 300.
                int measuredInt = (int) (packedValue >> 32);
                ((IndexedState) target).setIntValue(measuredInt);
                return Unit.INSTANCE;
            default:
                DragObserver observer = (DragObserver) target;
                PointerInputChange fragment = (PointerInputChange) obj;
                observer.onDrag(PointerEvents.positionChange(fragment, false));
                // The change is consumed only after onDrag has run, so other pointer handlers see
                // it as already handled.
                fragment.consume();
                return Unit.INSTANCE;
        }
    }
}
