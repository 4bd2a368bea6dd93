/*
 * Advances one animation frame from a frame time in nanoseconds and reports how far the value
 * moved. Each call restarts the animation spec from the current value and velocity, with zero as
 * the target. It then writes the new value, velocity and frame time back into the shared
 * AnimationState and passes the difference to onDelta.
 */
package app.callbacks;

import animation.FloatVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import math.MathUtils;

/**
 * Steps an animation frame and forwards the resulting float delta.
 */
public final class AnimationFrameStepper implements Function1 {

    public final AnimationState state;

    public final float scale;

    public final Function1 onDelta;

    public AnimationFrameStepper(AnimationState state, float scale, Function1 onDelta) {
        this.state = state;
        this.scale = scale;
        this.onDelta = onDelta;
    }

    @Override
    public final Object invoke(Object nanos) {
        long time = (Long) ((Number) ((Long) nanos).longValue()).longValue();
        // Long.MIN_VALUE marks that no frame has run yet, so the first frame counts as zero
        // elapsed time.
        if (state.lastFrameTime == Long.MIN_VALUE) {
            state.lastFrameTime = time;
        }
        // Taken before state.value is overwritten, so the value and the velocity are both computed
        // from the same starting point.
        FloatVector vectorValue = new FloatVector(state.value);
        // A scale of zero jumps to the spec's full duration, which ends the animation in one
        // frame. Otherwise the elapsed time is divided by scale, e.g. 16,000,000 ns elapsed with
        // scale 2 gives a play time of 8,000,000 ns.
        long playTime = scale == 0.0f
                ? state.animationSpec.getDurationNanos(new FloatVector(state.value), AnimationState.ZERO, state.velocity)
                : MathUtils.roundToLong((time - state.lastFrameTime) / scale);
        float productProduct = state.animationSpec.getValueFromNanos(playTime, vectorValue, AnimationState.ZERO, state.velocity).value;
        state.velocity = state.animationSpec.getVelocityFromNanos(playTime, vectorValue, AnimationState.ZERO, state.velocity);
        state.lastFrameTime = time;
        float previous = state.value;
        state.value = productProduct;
        // Old minus new, e.g. moving from 10 to 4 forwards 6.
        Float delta = Float.valueOf(previous - productProduct);
        onDelta.invoke(delta);
        return Unit.INSTANCE;
    }
}
