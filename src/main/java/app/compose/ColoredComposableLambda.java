/*
 * Composable callback that takes a Composer and calls ContentColorProvider.provide again with the
 * captured color, style and content on that composer. It sends along the captured flags with the
 * lowest bit set, after ChangedFlags.update has run on them.
 */
package app.compose;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlags;
import app.style.ColorValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColoredComposableLambda implements Function2 {

    public final long color;
    public final ColorValue style;
    public final Function2 content;
    public final int changedFlags;

    public ColoredComposableLambda(long color, ColorValue style, Function2 content, int changedFlags) {
        this.color = color;
        this.style = style;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        // For example, captured flags of 6 become 7 before the update call. Flags that already
        // have bit 0 set, such as 5, come through the OR unchanged.
        int updatedFlags = ChangedFlags.update(this.changedFlags | 1);
        ContentColorProvider.provide(this.color, this.style, this.content, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
