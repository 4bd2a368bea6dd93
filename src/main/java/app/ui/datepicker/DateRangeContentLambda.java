/*
 * Captures one calendar day with its DayState, two booleans, a no-argument callback and a
 * modifier. On invoke it calls CalendarPicker.DayCell with them, the given composer and fixed
 * flags ChangedFlags.update(1).
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;

import app.datepicker.DayState;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class DateRangeContentLambda implements Function2 {
    public final boolean $currentMonth;
    public final LocalDate $day;
    public final boolean $dayState;
    public final DayState $enabled;
    public final Function0 $isSelectionStart;
    public final Modifier $onDateClick;

    public DateRangeContentLambda(LocalDate localDate, DayState dayState, boolean bl, boolean bl2, Function0 function0, Modifier modifier2, int changedFlags) {
        this.$day = localDate;
        this.$enabled = dayState;
        // $dayState holds the first boolean and $currentMonth the second. DayCell receives them
        // third and fourth in that order, so swapping these assignments swaps their meaning.
        this.$dayState = bl;
        this.$currentMonth = bl2;
        this.$isSelectionStart = function0;
        this.$onDateClick = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CalendarPicker.DayCell(this.$day, this.$enabled, this.$dayState, this.$currentMonth, this.$isSelectionStart, this.$onDateClick, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
