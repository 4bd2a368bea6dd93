/*
 * Composable callback that calls LugasRealityCheckModelImpl.render again with the captured enabled
 * flag and Function0 content, the Composer it receives, and the captured flags. Before the call,
 * it sets bit 0 of the flags and passes them through ChangedFlags.update.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlaggedComposableLambda implements Function2 {

    public final boolean enabled;
    public final Function0 content;
    public final int changedFlags;

    public FlaggedComposableLambda(boolean enabled, Function0 content, int changedFlags) {
        this.enabled = enabled;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).getClass();
        // For example, flags of 0 become 1 before the update.
        int updatedFlags = ChangedFlags.update(this.changedFlags | 1);
        LugasRealityCheckModelImpl.render(this.enabled, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
