/*
 * Captures a calendar week, three one-argument callbacks, a date selection, window insets, a
 * modifier and a flag word. On invoke it calls CalendarPicker.WeekRow with them and the given
 * composer. Arguments reach WeekRow in constructor order, not in field declaration order.
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;

import app.ui.datepicker.CalendarMonth;

import app.datepicker.DateSelection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class DatePickerContentLambda implements Function2 {
    public final int $changed;
    public final CalendarMonth.Week $items;
    public final DateSelection $style;
    public final Function1 $onChange;
    public final Function1 $onDismiss;
    public final Function1 $onConfirm;
    public final WindowInsets $shape;
    public final Modifier $typography;

    public DatePickerContentLambda(CalendarMonth.Week calendarItems, Function1 function1, DateSelection dateSelection, Function1 function12, Function1 function13, WindowInsets formFieldState, Modifier modifier2, int changedFlags) {
        this.$items = calendarItems;
        this.$onChange = function1;
        this.$style = dateSelection;
        this.$onDismiss = function12;
        this.$onConfirm = function13;
        this.$shape = formFieldState;
        this.$typography = modifier2;
        // Kept so invoke can pass the caller's flags on with bit 0 set.
        this.$changed = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Here $changed | 1 forces the lowest bit on, so 4 becomes 5 and 5 stays 5. The callbacks
        // go in the order onChange, onDismiss, onConfirm, with the date selection between the
        // first two.
        CalendarPicker.WeekRow(this.$items, this.$onChange, this.$style, this.$onDismiss, this.$onConfirm, this.$shape, this.$typography, composer, ChangedFlags.update(this.$changed | 1));
        return Unit.INSTANCE;
    }
}
