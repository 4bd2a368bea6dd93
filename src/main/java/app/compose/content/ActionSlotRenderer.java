/*
 * Captures every argument of one ActionSlot.render call and replays that call each time it is
 * invoked with a Composer, returning Unit. Before each replay the stored flags get their lowest
 * bit set and pass through ChangedFlags.update, so every invocation sends the same adjusted value.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import graphics.ColorValue;
import androidx.compose.ui.Modifier;
import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionSlotRenderer implements Function2 {
    public final Modifier icon;
    public final Function2 onClick;
    public final Function2 label;
    public final Function2 trailing;
    public final ContentInsets insets;
    public final ColorValue theme;
    public final float elevation;
    public final ComposableLambda shape;
    public final int flags;

    public ActionSlotRenderer(Modifier icon, Function2 onClick, Function2 label, Function2 trailing, ContentInsets insets, ColorValue theme, float elevation, ComposableLambda shape, int arg) {
        this.icon = icon;
        this.onClick = onClick;
        this.label = label;
        this.trailing = trailing;
        this.insets = insets;
        this.theme = theme;
        this.elevation = elevation;
        this.shape = shape;
        this.flags = arg;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // OR-ing in 1 sets the lowest bit whatever the caller stored; for example, flags 6 becomes
        // 7, and flags 7 stays 7.
        int p0 = ChangedFlags.update(this.flags | 1);
        ActionSlot.render(this.icon, this.onClick, this.label, this.trailing, this.insets, this.theme, this.elevation, this.shape, composer, p0);
        return Unit.INSTANCE;
    }
}
