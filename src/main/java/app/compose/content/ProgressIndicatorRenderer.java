/*
 * Stores the eight arguments of ProgressIndicatorContent.render together with two flag words, and
 * replays that call each time a Composer is supplied.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import shapes.ProgressShape;
import graphics.ColorValue;
import androidx.compose.ui.Modifier;
import runtime.ChangedFlags;
import tokens.ProgressTokens;

public final class ProgressIndicatorRenderer implements Function2 {
    public final Function0 icon;
    public final ColorValue measure;
    public final float progress;
    public final Modifier insets;
    public final ProgressShape shape;
    /**
     * color and trackColor are carried as raw long values and forwarded as is.
     */
    public final long color;
    public final long trackColor;
    public final Insets modifier;
    public final int flags;
    public final int flags2;

    public ProgressIndicatorRenderer(
            Function0 icon,
            ColorValue measure,
            float progress,
            Modifier insets,
            ProgressShape shape,
            long color,
            long trackColor,
            Insets modifier,
            int flags,
            int flags2
    ) {
        float progressDefault = ProgressTokens.DEFAULT;
        this.icon = icon;
        this.measure = measure;
        this.progress = progress;
        this.insets = insets;
        this.shape = shape;
        this.color = color;
        this.trackColor = trackColor;
        this.modifier = modifier;
        this.flags = flags;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        float progressDefault = ProgressTokens.DEFAULT;
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // Only the first flag word gets its lowest bit set. For example, flags 4 goes in as 5,
        // while flags2 4 goes into ChangedFlags.update as 4.
        int flags = ChangedFlags.update(this.flags | 1);
        int flags2 = ChangedFlags.update(this.flags2);
        // The argument order must match ProgressIndicatorContent.render exactly, because color and
        // trackColor are both long and a swap would still compile.
        ProgressIndicatorContent.render(icon, measure, progress, insets, shape, color, trackColor, modifier, c, flags, flags2);
        return Unit.INSTANCE;
    }
}
