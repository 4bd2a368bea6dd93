/*
 * Stores every argument of one DropdownField call so that the field can be composed again with
 * exactly the same inputs. When invoke runs, it hands the stored values to
 * DropdownFieldKt.DropdownField together with the composer it is given. The value, options,
 * callbacks, texts and flags therefore stay as they were when this object was built.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restarts DropdownField with its resolved values and the original changed and defaults.
 */
public final class DropdownFieldRestart implements Function2 {
    public final Object value;
    public final String label;
    public final ImmutableList dropdownValues;
    public final Function1 onValueSelect;
    public final Modifier modifier;
    public final Function1 getItemLabel;
    public final String errorText;
    public final boolean isClearButtonEnabled;
    /**
     * changed is the caller's changed bitmask and defaults marks the parameters left at their
     * defaults. Both are passed back as received, except that invoke sets the lowest bit of
     * changed.
     */
    public final int changed;
    public final int defaults;

    public DropdownFieldRestart(Object value, String label, ImmutableList dropdownValues, Function1 onValueSelect, Modifier modifier, Function1 getItemLabel, String errorText, boolean isClearButtonEnabled, int changed, int defaults) {
        this.value = value;
        this.label = label;
        this.dropdownValues = dropdownValues;
        this.onValueSelect = onValueSelect;
        this.modifier = modifier;
        this.getItemLabel = getItemLabel;
        this.errorText = errorText;
        this.isClearButtonEnabled = isClearButtonEnabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The second argument is only cast to Integer and null-checked, so a null or non-Integer value
     * throws. The flags handed on come from the stored changed with bit 0 set, passed through
     * ChangedFlags.updateChangedFlags, never from this argument.
     */
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        ((Integer) changedValue).getClass();
        DropdownFieldKt.DropdownField(this.value, this.label, this.dropdownValues, this.onValueSelect, this.modifier, this.getItemLabel, this.errorText, this.isClearButtonEnabled, (Composer) composerValue, ChangedFlags.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
