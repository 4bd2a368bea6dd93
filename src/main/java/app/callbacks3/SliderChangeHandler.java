/*
 * Turns a slider value into coroutine work. Invoke reads the value as a float, wraps it with the
 * captured slider state in a UiError, and passes that with the captured scope to hq.f_2.d.
 */
package app.callbacks3;

import g0.q0_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderChangeHandler implements Function1 {
    public final CoroutineScope $scope;
    public final q0_2 $sliderState;

    public SliderChangeHandler(CoroutineScope scope, q0_2 sliderState) {
        this.$scope = scope;
        this.$sliderState = sliderState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any Number is accepted here, so an Integer or a Double is narrowed to float before it
        // reaches UiError.
        float value = ((Number) obj).floatValue();
        UiError uiError = new UiError(this.$sliderState, value, null);
        hq.f_2.d(this.$scope, null, null, uiError, 3);
        return Unit.INSTANCE;
    }
}
