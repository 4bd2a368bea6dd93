/*
 * Holds the arguments of one checkbox row. Called with a Composer and an Integer, it composes that
 * row through PersonalSettingsScreen.checkboxRow with the index, checked flag, change callback,
 * window insets and modifier it was built with, and returns Unit. The Integer is unboxed but not
 * used. The row gets the stored changedFlags with bit 1 ORed in, passed through
 * ChangedFlags.update.
 */
package app.personalsettings;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class RealityCheckWrapper implements Function2 {
    public final boolean checked;
    public final int index;
    public final Modifier modifier;
    public final Function1 onChange;
    public final WindowInsets rowState;

    public final int changedFlags;

    public RealityCheckWrapper(int index,
                               boolean checked,
                               Function1 onChange,
                               WindowInsets formFieldState,
                               Modifier modifier,
                               int changedFlags) {
        this.index = index;
        this.checked = checked;
        this.onChange = onChange;
        this.rowState = formFieldState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer: another type throws ClassCastException, and
        // a null obj2 throws NullPointerException.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int index = this.index;
        boolean checked = this.checked;
        Function1 onChange = this.onChange;
        WindowInsets rowState = this.rowState;
        Modifier modifier = this.modifier;
        PersonalSettingsScreen.checkboxRow(index, checked, onChange, rowState, modifier, composer, ChangedFlags.update(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
