/*
 * Holds the visuals, change callback and modifier of one AppUpdateDialog call for replay. invoke
 * takes the composer from its first argument and uses constant flags.
 */
package app.update;

import state.ChangedFlags;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes AppUpdateDialog with the captured arguments.
 */
public final class ComposeInvoker implements Function2 {

    public final AppUpdateDialogVisuals owner;

    public final Function1 onChange;

    public final Modifier state;

    /**
     * changed is not stored, so the original call's flags are lost.
     */
    public ComposeInvoker(AppUpdateDialogVisuals owner,Function1 onChange,Modifier state,int changed) {
        this.owner = owner;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj,Object obj2) {
        ((Number) obj2).intValue();
        // A fixed constant replaces the caller's flags on every replay.
        int changedFlags = ChangedFlags.update(385);
        AppUpdateDialogKt.AppUpdateDialog(this.owner,this.onChange,this.state,(Composer) obj,changedFlags);
        return Unit.INSTANCE;
    }
}
