/*
 * Holds a date selector's state, change callback, modifier, WindowInsets value and change bits,
 * and replays them into DateSelectorKt.DateSelector each time it is invoked with a Composer, so
 * the same call can run again later with identical arguments.
 */
package app.datepicker;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.WindowInsets;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class RenderWrapper implements Function2 {

    public final CalendarState state;

    public final Function1 onChange;

    public final Modifier modifier;

    public final WindowInsets colors;

    /**
     * Kept exactly as given and combined with 1 only inside invoke, never in the constructor.
     */
    public final int changed;

    public RenderWrapper(CalendarState calendarState,
                         Function1 function1,
                         Modifier modifier2,
                         WindowInsets datePickerColors,
                         int changed) {
        super();
        this.state = calendarState;
        this.onChange = function1;
        this.modifier = modifier2;
        this.colors = datePickerColors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is always set before the stored bits go through ChangedFlags.update; for example a
        // stored 6 reaches it as 7.
        int changedFlags = ChangedFlags.update(this.changed | 1);

        DateSelectorKt.DateSelector(this.state, this.onChange, this.modifier, this.colors, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
