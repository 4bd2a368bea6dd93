/*
 * Single-argument callback whose kind decides what it does with its argument. With kind 0, it
 * takes the argument as a JobStatus and updates it with the captured state's value read as a
 * float. With any other kind, it stores the argument, a LayoutResult, into the captured state.
 */
package app.compose;

import app.graphics.JobStatus;
import app.layout.LayoutResult;
import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateBinding implements Function1 {

    public final int kind;
    public final State state;

    public StateBinding(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object o) {
        // The kind also fixes the expected argument type, so passing the wrong type fails the cast
        // with a ClassCastException.
        switch (this.kind) {
            case 0: {
                JobStatus $this$progressBarRangeInfo = (JobStatus) o;
                float isVideoAvailableForContent = ((Number) state.getValue()).floatValue();
                $this$progressBarRangeInfo.update(isVideoAvailableForContent);
                return Unit.INSTANCE;
            }
            default: {
                LayoutResult layoutResult = (LayoutResult) o;
                ((MutableState) state).setValue(layoutResult);
                return Unit.INSTANCE;
            }
        }
    }
}
