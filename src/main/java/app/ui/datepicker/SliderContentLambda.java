/*
 * Captures a calendar state, two floats, a one-argument callback, window insets and a modifier. On
 * invoke it calls CompiledControls.calendarMonthHeader with them, the given composer and fixed
 * flags ChangedFlags.update(196609).
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;

import app.datepicker.CalendarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.WindowInsets;
import app.compose.letters.CompiledControls;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class SliderContentLambda implements Function2 {
    public final CalendarState $content;
    public final float $maxValue;
    public final Function1 $minValue;
    public final float $onValueChange;
    public final WindowInsets $shape;
    public final Modifier $style;

    public SliderContentLambda(CalendarState calendarState, float f, float f2, Function1 function1, WindowInsets formFieldState, Modifier modifier2, int changedFlags) {
        this.$content = calendarState;
        // $maxValue holds the first float and $onValueChange the second. The call passes them in
        // that order, right after the calendar state and before the callback held in $minValue.
        this.$maxValue = f;
        this.$onValueChange = f2;
        this.$minValue = function1;
        this.$shape = formFieldState;
        this.$style = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CompiledControls.calendarMonthHeader(this.$content, this.$maxValue, this.$onValueChange, this.$minValue, this.$shape, this.$style, composer, ChangedFlags.update(196609));
        return Unit.INSTANCE;
    }
}
