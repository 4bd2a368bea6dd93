/*
 * Captures a calendar state, an action callback, window insets, a modifier and a flag word. On
 * invoke it calls CalendarPicker.CalendarContainer with them and the given composer, keeping the
 * constructor's argument order.
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;

import app.datepicker.CalendarState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class ScreenContentLambda implements Function2 {
    public final int $changed;
    public final CalendarState $colors;
    public final Function1 $onAction;
    public final WindowInsets $shapes;
    public final Modifier $style;

    public ScreenContentLambda(CalendarState calendarState, Function1 function1, WindowInsets toStringFinisher, Modifier modifier2, int changedFlags) {
        this.$colors = calendarState;
        this.$onAction = function1;
        this.$shapes = toStringFinisher;
        this.$style = modifier2;
        this.$changed = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The second invoke argument must be a Number. The flags sent are the captured ones with
        // bit 0 set, so for example 0 becomes 1.
        CalendarPicker.CalendarContainer(this.$colors, this.$onAction, this.$shapes, this.$style, composer, ChangedFlags.update(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
