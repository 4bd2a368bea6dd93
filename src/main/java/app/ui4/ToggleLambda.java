/*
 * Captures a checked flag and a modifier, and each invoke renders
 * VerificationMenuItemKt.VerificationMenuItem with them, the composer and flags from the constant
 * 1.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ToggleLambda implements Function2 {

    public final boolean checked;
    public final Modifier modifier;

    public ToggleLambda(boolean checked, Modifier modifier, int changed) {
        this.checked = checked;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Every invoke yields the same flags value, since the input here is the fixed constant 1.
        int flags = ChangedFlags.updateChangedFlags(1);
        VerificationMenuItemKt.VerificationMenuItem(this.checked, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
