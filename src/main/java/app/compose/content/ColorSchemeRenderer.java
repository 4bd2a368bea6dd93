/*
 * Replays ColorSchemeContent.render with the captured lambda each time it is handed a Composer,
 * returning Unit.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ChangedFlags;

public final class ColorSchemeRenderer implements Function2 {
    public final ComposableLambda colors;

    public ColorSchemeRenderer(ComposableLambda content, int i) {
        this.colors = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags passed on come from a fixed constant rather than from the constructor's int,
        // so every call sends the same value.
        int p0 = ChangedFlags.update((int) 55);
        ColorSchemeContent.render(colors, composer, p0);
        return Unit.INSTANCE;
    }
}
