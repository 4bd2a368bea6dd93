/*
 * Captures the arguments of UpdateErrorDialog.UpdateErrorButtons so the call can be replayed later
 * as a function of a Composer and an int. The constructor stores the values, and invoke forwards
 * them with the composer it receives.
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import state.ChangedFlags;

public final class CancelDialogContent implements Function2 {
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Modifier state;

    public CancelDialogContent(boolean enabled, Function0 onDismiss, Function0 onConfirm, Modifier state, int changed) {
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The four captured values go out in constructor order, onDismiss before onConfirm. The
        // flags always come from ChangedFlags.update(1), whatever int invoke was given.
        UpdateErrorDialog.UpdateErrorButtons(this.enabled, this.onDismiss, this.onConfirm, this.state, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
