/*
 * Replays IconDrawer.draw with the five captured values whenever a Composer is supplied, so the
 * icon can be drawn again from stored arguments.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import runtime.ChangedFlags;

public final class IconRenderer implements Function2 {
    public final ColorScheme icon;
    public final IconTint tint;
    public final ThemeTokens label;
    public final AppDimens modifier;
    public final ComposableLambda insets;
    public final int flags;

    public IconRenderer(
            ColorScheme icon,
            IconTint tint,
            ThemeTokens label,
            AppDimens modifier,
            ComposableLambda insets,
            int flags
    ) {
        this.icon = icon;
        this.tint = tint;
        this.label = label;
        this.modifier = modifier;
        this.insets = insets;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // This local flags shadows the field. It holds the stored value with its lowest bit set,
        // run through ChangedFlags.update, and it is what reaches IconDrawer.draw.
        int flags = ChangedFlags.update(this.flags | 1);
        IconDrawer.draw(icon, tint, label, modifier, insets, c, flags);
        return Unit.INSTANCE;
    }
}
