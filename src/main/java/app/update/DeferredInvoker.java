/*
 * Replays an instance call: Content is invoked on the captured host with the captured visuals and
 * handler. The composer is taken from invoke's first argument.
 */
package app.update;

import state.ChangedFlags;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes the host's content with the captured arguments.
 */
public final class DeferredInvoker implements Function2 {

    public final AppUpdateDialogHost target;

    public final AppUpdateDialogVisuals config;

    public final Function1 handler;

    /**
     * changed is discarded; replay flags are built from 1.
     */
    public DeferredInvoker(AppUpdateDialogHost target,AppUpdateDialogVisuals config,Function1 handler,int changed) {
        this.target = target;
        this.config = config;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object obj,Object obj2) {
        ((Number) obj2).intValue();
        int changedFlags = ChangedFlags.update(1);
        // Calls the target's own Content method rather than a static function, so target must stay
        // the same host object.
        this.target.Content(this.config,this.handler,(Composer) obj,changedFlags);
        return Unit.INSTANCE;
    }
}
