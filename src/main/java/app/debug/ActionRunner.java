/*
 * Wraps one of two deferred actions as a no-argument callback, picked by kind. Kind 0 sends the
 * Triggered action to a stored Function1 and returns Unit. Any other kind passes the stored
 * Wrapper.Value to kotlin.collections.s_2.c and returns what that call gives.
 */
package app.debug;

import app.values.Wrapper;

import app.viewmodels.DebugSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    public ActionRunner(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // target holds a different type for each kind, so a mismatched kind and target fails at
        // the cast.
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(DebugSettingsViewModel.Action.Triggered.INSTANCE);
                return Unit.INSTANCE;
            default:
                return kotlin.collections.s_2.c((Wrapper.Value) this.target);
        }
    }
}
