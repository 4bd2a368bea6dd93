/*
 * Repeats one DatePickerContent.yearPicker call with a captured modifier, colour, selection
 * callback, calendar model, year range and item colours whenever it is invoked with a composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import app.compose.CalendarModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class ComposeListAdapter implements Function2 {
    public final CalendarModel state;
    public final Modifier modifier;
    public final long color;
    public final SelectableRange colors;
    /**
     * Forwarded as the same callback; it is not invoked here.
     */
    public final Function1 onSelected;
    public final IntRange range;
    public final PickerColors items;

    public ComposeListAdapter(Modifier modifier, long color, Function1 onSelected, SelectableRange colors, CalendarModel state, IntRange range, PickerColors items, int changedFlags) {
        this.modifier = modifier;
        this.color = color;
        this.onSelected = onSelected;
        this.colors = colors;
        this.state = state;
        this.range = range;
        this.items = items;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only unboxed; a null second argument throws NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flag word is always the fixed 7 passed through updateChangedFlags, independent of
        // construction.
        int changed = ChangedFlags.updateChangedFlags(7);
        // Argument order is the same as the constructor's, with composer and the flag word at the
        // end.
        DatePickerContent.yearPicker(this.modifier, this.color, this.onSelected, this.colors, this.state, this.range, this.items, composer, changed);
        return Unit.INSTANCE;
    }
}
