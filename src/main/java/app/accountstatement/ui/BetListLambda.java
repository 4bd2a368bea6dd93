/*
 * Stores the inputs of a DateRangeFilterKt.CalendarSection call and re-issues that call when
 * invoked with a Composer, so the calendar section can be drawn again with the same range,
 * calendar state, load state and callback. The Integer supplied at invocation is only cast and
 * unboxed.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import app.ranges.ComparableClosedRange;

import app.datepicker.CalendarState;

import app.ui.LoadState;

import layout.FormFieldState;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BetListLambda implements Function2 {
    public final ComparableClosedRange range;
    public final int changed;
    public final LoadState loadState;
    public final FormFieldState fieldState;
    public final Modifier modifier;
    /**
     * Carried through to CalendarSection; this class only forwards it and does not call it.
     */
    public final Function1 onRangeSelected;
    public final CalendarState calendarState;

    public BetListLambda(ComparableClosedRange comparableClosedRange, CalendarState calendarState, LoadState loadState, Function1 function1, FormFieldState formFieldState, Modifier modifier2, int i) {
        this.range = comparableClosedRange;
        this.calendarState = calendarState;
        this.loadState = loadState;
        this.onRangeSelected = function1;
        this.fieldState = formFieldState;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is added to the captured flags before conversion, so a stored 4 is passed as 5.
        DateRangeFilterKt.CalendarSection(this.range, this.calendarState, this.loadState, this.onRangeSelected, this.fieldState, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
