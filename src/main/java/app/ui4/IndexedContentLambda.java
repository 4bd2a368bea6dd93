/*
 * Captures an int index, a modifier and changed bits, and when invoked calls
 * EmailSettingsKt.EmailSettings with them, the composer and the derived flags.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class IndexedContentLambda implements Function2 {

    public final int index;
    public final Modifier modifier;
    /**
     * Read only by invoke, which ORs in 1 before updateChangedFlags.
     */
    private final int changed;

    /**
     * Constructor order is index, changed, modifier, which differs from the field order.
     */
    public IndexedContentLambda(int index, int changed, Modifier modifier) {
        this.index = index;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // EmailSettings takes the count and modifier, then the composer and the flags.
        EmailSettingsKt.EmailSettings(this.index, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
