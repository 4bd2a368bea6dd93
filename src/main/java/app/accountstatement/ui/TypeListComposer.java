/*
 * Replays DateRangeFilterKt.FilterButtons with two stored ranges, a selection callback, a dismiss
 * action and a Modifier when invoked with a Composer and an Integer.
 */
package app.accountstatement.ui;

import app.ranges.ClosedRange;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TypeListComposer implements Function2 {
    public final ClosedRange items;
    public final ClosedRange selected;
    public final Function1 onSelect;
    public final Function0 onDismiss;
    public final androidx.compose.ui.Modifier strings;
    /**
     * Holds the construction-time flags, reused on every replay.
     */
    public final int flags;

    public TypeListComposer(ClosedRange items, ClosedRange selected, Function1 onSelect, Function0 onDismiss, androidx.compose.ui.Modifier strings, int flags) {
        this.items = items;
        this.selected = selected;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.strings = strings;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // items and selected keep their order as the first two arguments. The flags get the lowest
        // bit set, so 8 becomes 9.
        DateRangeFilterKt.FilterButtons(this.items, this.selected, this.onSelect, this.onDismiss, this.strings, composer, ChangedFlags.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
