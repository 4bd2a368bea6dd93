/*
 * Restart function that replays ErrorContentKt.ErrorView with the stored UiError, selection
 * callback, BackAction, modifier, enabled state and defaults mask, taking the Composer from the
 * first argument.
 */
package app.error.ui;

import androidx.compose.runtime.Composer;

import app.compose.layout.BackAction;
import app.compose.runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OptionRow implements Function2 {
    public final UiError info;
    public final Function1 onSelect;
    public final BackAction style;
    public final Modifier modifier;
    public final boolean enabled;
    public final int changedFlags;
    public final int defaults;

    public OptionRow(UiError info, Function1 onSelect, BackAction style, Modifier modifier, boolean enabled, int changedFlags, int defaults) {
        this.info = info;
        this.onSelect = onSelect;
        this.style = style;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is ORed into the stored flags before updateChangedFlags, so 8 becomes 9; the
        // second argument is unboxed but plays no part in the flags.
        int flags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        final UiError info = this.info;
        final Function1 function1 = this.onSelect;
        final BackAction style = this.style;
        final Modifier modifier = this.modifier;
        final boolean z = this.enabled;
        // The arguments follow ErrorView's order: data and callbacks first, then the composer, the
        // updated flags and the stored defaults.
        ErrorContentKt.ErrorView(info, function1, style, modifier, z, composer, flags, defaults);
        return Unit.INSTANCE;
    }
}
