/*
 * Replays a DropdownFieldKt.DropdownSelector call whenever it is invoked with a composer. It
 * passes the stored current value, option list, selection callback, modifier, dismiss callback and
 * enabled flag.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ForwardingSelector implements Function2 {
    public final Object value;
    public final ImmutableList options;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final Function1 onDismiss;
    public final boolean enabled;

    public ForwardingSelector(Object value, ImmutableList options, Function1 onSelect, Modifier modifier, Function1 onDismiss, boolean enabled, int i) {
        this.value = value;
        this.options = options;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The changed word comes from the fixed 24577 through updateChangedFlags, so neither a
        // stored field nor the incoming changedValue alters it; the argument is only cast to
        // Integer.
        int changed = ChangedFlags.updateChangedFlags(24577);
        DropdownFieldKt.DropdownSelector(this.value, options, this.onSelect, modifier, onDismiss, enabled, composer, changed);
        return Unit.INSTANCE;
    }
}
