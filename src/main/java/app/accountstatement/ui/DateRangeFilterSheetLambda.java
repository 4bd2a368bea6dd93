/*
 * Captures every argument of a DateRangeFilterSheet call and replays them in a single call when
 * invoked with a Composer, so the filter sheet can be drawn again with the same picker state,
 * range, load state and callbacks. It keeps no state beyond its final fields and calls none of the
 * callbacks itself; change flags get bit 0 set before conversion.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import app.compose.content.DateRangePickerState;

import app.ranges.ClosedRange;

import app.ui.LoadState;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class DateRangeFilterSheetLambda implements Function2 {
    public final Function0 onDismiss;
    public final DateRangePickerState pickerState;
    public final ClosedRange range;
    public final LoadState loadState;
    public final Function0 onApply;
    public final Function1 onRangeChange;
    public final Function0 onReset;
    public final Function1 onPresetSelected;
    public final Modifier modifier;
    public final int changed;

    /**
     * Three Function0 and two Function1 parameters share types, so the compiler cannot catch a
     * swapped pair; the order here must match the order invoke passes them to
     * DateRangeFilterSheet.
     */
    public DateRangeFilterSheetLambda(Function0 function0, DateRangePickerState dateRangePickerState, ClosedRange closedRange, LoadState loadState, Function0 function02, Function1 function1, Function0 function03, Function1 function12, Modifier modifier2, int i) {
        this.onDismiss = function0;
        this.pickerState = dateRangePickerState;
        this.range = closedRange;
        this.loadState = loadState;
        this.onApply = function02;
        this.onRangeChange = function1;
        this.onReset = function03;
        this.onPresetSelected = function12;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // A stored flag value of 16 reaches updateChangedFlags as 17.
        DateRangeFilterKt.DateRangeFilterSheet(this.onDismiss, this.pickerState, this.range, this.loadState, this.onApply, this.onRangeChange, this.onReset, this.onPresetSelected, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
