/*
 * Captures the picker state, the selected value, two callbacks, a calendar model, a year range and
 * display settings for one date picker call. Every invocation with a composer calls
 * DatePickerContent.datePicker with exactly these captured values.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import app.compose.CalendarModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;
import picker.PickerState;
import runtime.ChangedFlags;

public final class ComposeFieldsAdapter implements Function2 {
    public final PickerState state;
    /**
     * Boxed, so a null can be stored and is handed to datePicker unchanged.
     */
    public final Long value;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final CalendarModel colors;
    /**
     * Forwarded as the same range object.
     */
    public final IntRange range;
    public final DisplayFormat style;
    public final SelectableRange interaction;
    public final PickerColors fieldState;
    public final int flags;

    public ComposeFieldsAdapter(PickerState state, Long value, Function1 onSelect, Function1 onDismiss, CalendarModel colors, IntRange range, DisplayFormat style, SelectableRange interaction, PickerColors fieldState, int flags) {
        this.state = state;
        this.value = value;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.range = range;
        this.style = style;
        this.interaction = interaction;
        this.fieldState = fieldState;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only unboxed; a null second argument throws, and its value is not used.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Stored flags have bit 0 set before updateChangedFlags, e.g. 4 becomes 5.
        int changed = ChangedFlags.updateChangedFlags(this.flags | 1);
        // The argument order is the constructor's order, with composer and the flag word appended.
        DatePickerContent.datePicker(this.state, this.value, this.onSelect, this.onDismiss, this.colors, this.range, this.style, this.interaction, this.fieldState, composer, changed);
        return Unit.INSTANCE;
    }
}
