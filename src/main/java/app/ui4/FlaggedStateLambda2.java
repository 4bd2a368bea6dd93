/*
 * Captures a modifier and changed bits and, on each invoke, passes them with the composer to
 * ChevronIcons.DoubleChevronUpIcon.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class FlaggedStateLambda2 implements Function2 {

    public final Modifier modifier;
    public final int changed;

    public FlaggedStateLambda2(Modifier modifier, int changed) {
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // ORing 1 keeps the captured bits and adds bit 0; a captured 8 enters updateChangedFlags
        // as 9.
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        ChevronIcons.DoubleChevronUpIcon(this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
