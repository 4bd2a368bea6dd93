/*
 * Binds a date to a one-argument callback so it can be used where a no-argument action is
 * expected. Each invoke delivers the same captured date and returns Unit.
 */
package app.ui.datepicker;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DateSelectionAction implements Function0 {
    public final Function1 onDateSelected;
    public final LocalDate date;

    public DateSelectionAction(Function1 function1, LocalDate localDate) {
        this.onDateSelected = function1;
        this.date = localDate;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.onDateSelected.invoke(this.date);
        return Unit.INSTANCE;
    }
}
