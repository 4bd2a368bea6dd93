/*
 * Captures a year-month, two one-argument callbacks, a date selection, window insets and a
 * modifier. On invoke it calls CalendarPicker.YearMonthCalendar with them, the given composer and
 * flags ChangedFlags.update(1).
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;

import app.datepicker.DateSelection;

import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class YearMonthContentLambda implements Function2 {
    public final DateSelection $onChange;
    public final Function1 $onDismiss;
    public final Function1 $selectedDate;
    public final WindowInsets $today;
    public final YearMonth $yearMonth;
    public final Modifier $modifier;

    public YearMonthContentLambda(YearMonth yearMonth, Function1 function1, DateSelection dateSelection, Function1 function12, WindowInsets formFieldState, Modifier modifier2, int changedFlags) {
        this.$yearMonth = yearMonth;
        // $selectedDate holds the first callback and $onDismiss the second. YearMonthCalendar gets
        // them as its second and fourth arguments, with the date selection held in $onChange
        // between them.
        this.$selectedDate = function1;
        this.$onChange = dateSelection;
        this.$onDismiss = function12;
        this.$today = formFieldState;
        this.$modifier = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Any Number works as the second invoke argument, since the flags passed are fixed.
        CalendarPicker.YearMonthCalendar(this.$yearMonth, this.$selectedDate, this.$onChange, this.$onDismiss, this.$today, this.$modifier, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
