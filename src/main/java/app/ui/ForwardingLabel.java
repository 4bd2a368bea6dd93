/*
 * Replays a CopyableLabelRow.CopyableRow call with the stored title, subtitle, click handler and
 * modifier each time it is invoked with a composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ForwardingLabel implements Function2 {
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final Modifier modifier;
    public final int flags;

    /**
     * flags is the first constructor parameter but the last field assigned; it is used only to
     * build the changed value in invoke.
     */
    public ForwardingLabel(int flags, String title, String subtitle, Function0 onClick, Modifier modifier) {
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.modifier = modifier;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The changed argument is only checked as an Integer; flags | 1 always sets the lowest
        // bit, e.g. 4 becomes 5.
        CopyableLabelRow.CopyableRow(title, subtitle, this.onClick, modifier, composer, ChangedFlags.updateChangedFlags(flags | 1));
        return Unit.INSTANCE;
    }
}
