/*
 * Repeats one TimedContent.render call using a captured content supplier, duration, toggle state,
 * colours and shape lambda whenever it is invoked with a composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import foundation.ColorSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ChangedFlags;

public final class ComposeRenderAdapter implements Function2 {
    public final ComposableLambda shape;
    public final InheritedToggleState state;
    public final ColorSpec colors;
    /**
     * Forwarded unchanged to TimedContent.render.
     */
    public final long duration;
    public final Function0 content;
    public final int flags;

    public ComposeRenderAdapter(Function0 content, long duration, InheritedToggleState state, ColorSpec colors, ComposableLambda shape, int flags) {
        this.content = content;
        this.duration = duration;
        this.state = state;
        this.colors = colors;
        this.shape = shape;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only unboxed; a null second argument throws NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 0 is set before conversion, so stored 0 becomes 1 and stored 8 becomes 9.
        int changed = ChangedFlags.updateChangedFlags(this.flags | 1);
        // Same order as the constructor, followed by composer and the flag word.
        TimedContent.render(this.content, this.duration, this.state, this.colors, this.shape, composer, changed);
        return Unit.INSTANCE;
    }
}
