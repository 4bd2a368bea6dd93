/*
 * Captures a year-month, two no-argument callbacks and a modifier. On invoke it calls
 * MonthHeaderKt.monthHeader with them, the given composer and flags ChangedFlags.update(1).
 */
package app.ui.datepicker;

import androidx.compose.runtime.Composer;

import java.time.YearMonth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class YearMonthHeaderLambda implements Function2 {
    public final Function0 $currentMonth;
    public final Function0 $onNext;
    public final YearMonth $onPrevious;
    public final Modifier $shape;

    public YearMonthHeaderLambda(YearMonth yearMonth, Function0 function0, Function0 function02, Modifier modifier2, int changedFlags) {
        // $onPrevious holds the year-month, $currentMonth the first callback and $onNext the
        // second, and monthHeader receives them in that order.
        this.$onPrevious = yearMonth;
        this.$currentMonth = function0;
        this.$onNext = function02;
        this.$shape = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        MonthHeaderKt.monthHeader(this.$onPrevious, this.$currentMonth, this.$onNext, this.$shape, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
