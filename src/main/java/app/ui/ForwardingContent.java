/*
 * Keeps the text, click handler, modifier, enabled flag and two flag words of an
 * ActionButtonKt.ActionButton call, so that invoke can repeat that call with the composer it is
 * given.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardingContent implements Function2 {
    public final String text;
    public final Function0 onClick;
    public final Modifier modifier;
    public final boolean enabled;
    public final int flags;
    public final int extraFlags;

    public ForwardingContent(String text, Function0 onClick, Modifier modifier, boolean enabled, int flags, int extraFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    // Re-runs the button for recomposition with refreshed changed flags.
    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // flags | 1 forces the low bit on, e.g. 2 becomes 3, before updateChangedFlags; the passed
        // changedValue is only type-checked.
        int changed = ChangedFlags.updateChangedFlags(flags | 1);
        // extraFlags goes to the button as stored, without passing through updateChangedFlags.
        ActionButtonKt.ActionButton(this.text, onClick, this.modifier, enabled, composer, changed, extraFlags);
        return Unit.INSTANCE;
    }
}
