/*
 * Repeats one ContentHost.render call for a captured content supplier each time it is invoked with
 * a composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;

public final class ComposeRecomposeAdapter implements Function2 {
    public final Function0 content;
    public final int flags;

    public ComposeRecomposeAdapter(int flags, Function0 content) {
        this.content = content;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only unboxed; a null second argument throws.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is forced on: stored flags 2 become 3 before updateChangedFlags.
        int changed = ChangedFlags.updateChangedFlags(this.flags | 1);
        ContentHost.render(this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
