/*
 * Captures a modifier and changed bits and, when invoked with a composer, calls
 * ChevronIcons.UpdateAppChevron with them.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class FlaggedStateLambda implements Function2 {

    public final Modifier modifier;
    public final int changed;

    public FlaggedStateLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set on the captured bits before updateChangedFlags, so a captured 0 goes in as
        // 1.
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        ChevronIcons.UpdateAppChevron(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
