/*
 * One-argument callback with three bodies chosen by variant, and the type of target depends on
 * that variant. Variant 0 writes a Boolean into a MutableState. Variant 1 returns the result of
 * mapping an Integer through a LazyIndexMapper. Any other variant passes a Long time to a slider's
 * timing.
 */
package app.debug;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import widgets.SliderState;

import app.lazy.LazyIndexMapper;

public final class ValueChangeHandler implements Function1 {
    // Selects which of the three bodies invoke runs
    public final int variant;
    public final Object target;

    public ValueChangeHandler(int variant, Object target) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                ((MutableState) this.target).setValue((Boolean) value);
                return Unit.INSTANCE;
            case 1:
                // This is the only body that returns something other than Unit; it returns the
                // mapper's result.
                return ((LazyIndexMapper) this.target).map((Integer) value);
            default: {
                SliderState sliderState = (SliderState) this.target;
                long longValue = (Long) value;
                // Only when advance returns true does the slider signal a change, refresh and
                // schedule its next step; otherwise the call does nothing.
                if (sliderState.controller.timing().advance(longValue)) {
                    ((MutableState) sliderState.changeSignal).setValue(Unit.INSTANCE);
                    sliderState.refresh();
                    sliderState.scheduleNext();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
