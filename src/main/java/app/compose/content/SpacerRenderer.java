/*
 * Replays AppVersionMapper.renderSpacer with the captured width, height and lambda each time a
 * Composer is supplied.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ChangedFlags;

public final class SpacerRenderer implements Function2 {
    /**
     * width and height are both floats forwarded in this order, so swapping them at construction
     * would still compile.
     */
    public final float width;
    public final float height;
    public final ComposableLambda insets;

    public SpacerRenderer(
            float width,
            float height,
            ComposableLambda insets,
            int flags
    ) {
        this.width = width;
        this.height = height;
        this.insets = insets;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // A fixed 439 goes through ChangedFlags.update on every call, independent of the
        // constructor's int.
        int flags = ChangedFlags.update(439);
        AppVersionMapper.renderSpacer(width, height, insets, c, flags);
        return Unit.INSTANCE;
    }
}
