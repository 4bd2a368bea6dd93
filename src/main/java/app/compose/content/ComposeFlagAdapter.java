/*
 * Repeats one DatePickerContent.actionButton call with a captured click handler, enabled state,
 * modifier and content lambda whenever it is invoked with a composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class ComposeFlagAdapter implements Function2 {
    public final boolean enabled;
    /**
     * Forwarded as the same handler; it is not called here.
     */
    public final Function0 onClick;
    public final ComposableLambda content;
    public final Modifier modifier;
    public final int flags;

    public ComposeFlagAdapter(Function0 onClick, boolean enabled, Modifier modifier, ComposableLambda content, int flags) {
        this.onClick = onClick;
        this.enabled = enabled;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only unboxed; a null second argument throws NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on, so a stored 0 is passed to updateChangedFlags as 1.
        int changed = ChangedFlags.updateChangedFlags(this.flags | 1);
        DatePickerContent.actionButton(this.onClick, this.enabled, this.modifier, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
