/*
 * No-argument callback over one MutableState. Kind 0 reads a Duration from it and returns a Float;
 * any other kind stores true in it and returns Unit.
 */
package app.ui.lambdas;

import app.time.TimeUnits;

import comparison.MaxKt;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateThresholdCheck implements Function0 {
    public final int kind;
    public final MutableState state;

    /**
     * The constructor takes state before kind.
     */
    public StateThresholdCheck(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Relative deviation of the stored duration from the reference duration, in the coarser unit of both.
                long value = ((kotlin.time.Duration) state.getValue()).a;
                long duration = SnackbarContent.duration;
                // The lowest bit of each duration picks nanoseconds when it is 0 and milliseconds
                // when it is 1, and MaxKt.maxOf chooses between the two picks.
                TimeUnits unit = MaxKt.maxOf(((int) value & 1) == 0 ? TimeUnits.NANOSECONDS : TimeUnits.MILLISECONDS,
                        ((int) duration & 1) == 0 ? TimeUnits.NANOSECONDS : TimeUnits.MILLISECONDS);
                // The result is the absolute distance of the ratio from 1, so a ratio of 1.5 gives
                // 0.5 and a ratio of 0.75 gives 0.25.
                return Math.abs((float) (kotlin.time.Duration.q(value, unit) / kotlin.time.Duration.q(duration, unit)) - 1.0F);
            default:
                MutableState state = this.state;
                state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
