/*
 * Captures a slider value, its label, the change and change-finished callbacks and a modifier. It
 * passes them to valueSlider each time it is invoked with a Composer, so repeat calls use
 * identical inputs.
 */
package app.personalsettings;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SliderWrapper implements Function2 {
    public final double value;
    public final String label;
    public final Function1 onValueChange;
    public final Function1 onValueChangeFinished;
    public final Modifier modifier;
    public final int changedFlags;

    public SliderWrapper(double value,
                         String label,
                         Function1 onValueChange,
                         Function1 onValueChangeFinished,
                         Modifier modifier,
                         int changedFlags) {
        this.value = value;
        this.label = label;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The stored flags get their lowest bit set before ChangedFlags.update, so 2 becomes 3.
        // The next line follows the constructor's order, with the Composer and these flags last.
        int changed = ChangedFlags.update(changedFlags | 1);
        PersonalSettingsScreen.valueSlider(value, label, onValueChange, onValueChangeFinished, modifier, composer, changed);
        return Unit.INSTANCE;
    }
}
