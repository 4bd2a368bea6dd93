/*
 * Captures a verification status and a modifier, and when invoked calls
 * VerificationStatusLabel.VerificationStatusContent with them, the composer and flags from the
 * constant 1.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class StateContentLambda implements Function2 {

    public final VerificationStatus status;
    public final Modifier modifier;

    public StateContentLambda(VerificationStatus status, Modifier modifier, int changed) {
        this.status = status;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // A first argument that is not a Composer fails here with ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = ChangedFlags.updateChangedFlags(1);
        VerificationStatusLabel.VerificationStatusContent(this.status, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
