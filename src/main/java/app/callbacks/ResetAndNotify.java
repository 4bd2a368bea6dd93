/*
 * Frame callback that sets the animation value to zero at once and forwards the whole remaining
 * value as a single delta.
 */
package app.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Resets animation state before forwarding the delta.
 */
public final class ResetAndNotify implements Function1 {

    public final AnimationState state;

    public final Function1 onDelta;

    public ResetAndNotify(AnimationState state, Function1 onDelta) {
        this.state = state;
        this.onDelta = onDelta;
    }

    @Override
    public final Object invoke(Object nanos) {
        long currentTime = (Long) ((Number) ((Long) nanos).longValue()).longValue();
        float previousValue = state.value;
        state.value = 0.0f;
        // The delta equals the value before the reset, e.g. a remaining 7.5 forwards 7.5 and
        // leaves 0.
        Float delta = Float.valueOf(previousValue);
        onDelta.invoke(delta);
        return Unit.INSTANCE;
    }
}
