/*
 * Replays StatusContent with a captured status, start and stop callbacks and modifier. invoke gets
 * the composer from its first argument, and the flags come from a fixed constant.
 */
package app.update;

import state.ChangedFlags;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes StatusContent with the captured arguments.
 */
public final class ComposableThunk implements Function2 {

    public final AppUpdateDialogVisuals.Status config;

    public final Function0 onStart;

    public final Function0 onStop;

    public final Modifier state;

    /**
     * The changed argument is dropped; only the four content arguments are kept.
     */
    public ComposableThunk(AppUpdateDialogVisuals.Status config,Function0 onStart,Function0 onStop,Modifier state,int changed) {
        this.config = config;
        this.onStart = onStart;
        this.onStop = onStop;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj,Object obj2) {
        ((Number) obj2).intValue();
        // The flag value is the same on every replay, whatever the original call passed.
        int changedFlags = ChangedFlags.update(3073);
        AppUpdateDialogKt.StatusContent(this.config,this.onStart,this.onStop,this.state,(Composer) obj,changedFlags);
        return Unit.INSTANCE;
    }
}
