/*
 * Replays ActionSlot.renderTextField with the captured content, two colour longs, an elevation and
 * a lambda each time it is invoked with a Composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextFieldRenderer implements Function2 {
    public final Function2 content;
    public final long color;
    public final long background;
    public final float elevation;
    public final ComposableLambda insets;
    public final int flags;

    public TextFieldRenderer(Function2 content, long color, long background, float elevation, ComposableLambda insets, int arg) {
        this.content = content;
        // color and background are both long, so their order here and in the renderTextField call
        // must line up, because a swap would compile silently.
        this.color = color;
        this.background = background;
        this.elevation = elevation;
        this.insets = insets;
        this.flags = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The stored flags get their lowest bit set and then go through ChangedFlags.update.
        int p0 = ChangedFlags.update(this.flags | 1);
        ActionSlot.renderTextField(content, color, background, elevation, insets, composer, p0);
        return Unit.INSTANCE;
    }
}
