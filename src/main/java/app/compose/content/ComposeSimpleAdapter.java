/*
 * Repeats one render call on a captured StateRenderer for a captured RenderState each time it is
 * invoked with a composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;

public final class ComposeSimpleAdapter implements Function2 {
    public final StateRenderer delegate;
    public final RenderState state;

    public ComposeSimpleAdapter(StateRenderer delegate, RenderState state, int changedFlags) {
        this.delegate = delegate;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only unboxed; a null second argument throws.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flag word is always the fixed 1 passed through updateChangedFlags.
        this.delegate.render(this.state, composer, ChangedFlags.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
