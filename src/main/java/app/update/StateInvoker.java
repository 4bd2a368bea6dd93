/*
 * Keeps an in-progress status, a modifier and the caller's flags so updateStatus can be replayed
 * with the composer given to invoke.
 */
package app.update;

import state.ChangedFlags;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes updateStatus with the captured arguments.
 */
public final class StateInvoker implements Function2 {

    public final AppUpdateDialogVisuals.Status.InProgress holder;

    public final Modifier state;

    /**
     * Caller's flags; replay ORs in 1 rather than replacing them.
     */
    public final int flags;

    public StateInvoker(AppUpdateDialogVisuals.Status.InProgress holder,Modifier state,int flags) {
        this.holder = holder;
        this.state = state;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj,Object obj2) {
        ((Number) obj2).intValue();
        // For example, flags=2 gives 2|1=3.
        int changedFlags = ChangedFlags.update(this.flags | 1);
        UpdateStatusKt.updateStatus(holder,this.state,(Composer) obj,changedFlags);
        return Unit.INSTANCE;
    }
}
