/*
 * Captures the arguments of UpdateErrorDialog.showUpdateErrorDialog so the dialog can be composed
 * later from a Composer alone. invoke casts its first argument to a Composer and forwards the
 * stored values.
 */
package app.compose.lambdas;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import state.ChangedFlags;

public final class ConfirmDialogContent implements Function2 {
    public final boolean enabled;
    public final Function0 onConfirm;
    public final Function0 onDismiss;
    public final Modifier state;

    public ConfirmDialogContent(boolean enabled, Function0 onDismiss, Function0 onConfirm, Modifier state, int changed) {
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Arguments go out in constructor order, onDismiss before onConfirm, even though the
        // fields are declared the other way round. The flags are always ChangedFlags.update(3073),
        // whatever int invoke was given.
        UpdateErrorDialog.showUpdateErrorDialog(this.enabled, this.onDismiss, this.onConfirm, this.state, composer, ChangedFlags.update(3073));
        return Unit.INSTANCE;
    }
}
