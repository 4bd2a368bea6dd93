/*
 * Replays updateDialogButtons with a captured enabled flag, start and stop callbacks and modifier.
 * The original change flags are kept and combined with bit 1 on each replay.
 */
package app.update;

import state.ChangedFlags;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes updateDialogButtons with the captured arguments.
 */
public final class FlagInvoker implements Function2 {

    public final boolean enabled;

    public final Function0 onStart;

    public final Function0 onStop;

    public final Modifier state;

    /**
     * The caller's change flags, reused for every replay.
     */
    public final int changed;

    public FlagInvoker(boolean enabled,Function0 onStart,Function0 onStop,Modifier state,int changed) {
        this.enabled = enabled;
        this.onStart = onStart;
        this.onStop = onStop;
        this.state = state;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj,Object obj2) {
        ((Number) obj2).intValue();
        // Sets the lowest bit: changed=0 becomes 1, and changed=4 becomes 5.
        int changedFlags = ChangedFlags.update(this.changed | 1);
        UpdateDialogButtonsKt.updateDialogButtons(this.enabled,this.onStart,this.onStop,this.state,(Composer) obj,changedFlags);
        return Unit.INSTANCE;
    }
}
