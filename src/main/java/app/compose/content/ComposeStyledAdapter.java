/*
 * Repeats one container call on a captured TextFieldStyles, passing enabled and checked state, an
 * interaction source, a modifier, colours, a shape and minimum sizes each time it is invoked with
 * a composer.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material3.TextFieldColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class ComposeStyledAdapter implements Function2 {
    /**
     * Has bit 0 forced on before being passed through updateChangedFlags.
     */
    public final int flags;
    public final InteractionSource interactionSource;
    /**
     * This value and minHeight are forwarded as floats, in the order minWidth then minHeight.
     */
    public final float minWidth;
    public final TextFieldStyles delegate;
    public final Modifier modifier;
    public final float minHeight;
    /**
     * Handed to container exactly as stored; unlike flags, it is not passed through
     * updateChangedFlags.
     */
    public final int defaultFlags;
    public final TextFieldColors colors;
    public final Shape shape;
    public final boolean enabled;
    public final boolean checked;

    public ComposeStyledAdapter(TextFieldStyles delegate, boolean enabled, boolean checked, InteractionSource interactionSource, Modifier modifier, TextFieldColors colors, Shape shape, float minWidth, float minHeight, int flags, int defaultFlags) {
        this.delegate = delegate;
        this.enabled = enabled;
        this.checked = checked;
        this.interactionSource = interactionSource;
        this.modifier = modifier;
        this.colors = colors;
        this.shape = shape;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only unboxed; a null second argument throws NullPointerException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // A stored 2 becomes 3 here.
        int changed = ChangedFlags.updateChangedFlags(this.flags | 1);
        // Arguments follow the constructor's order after delegate. The converted flag word and the
        // raw defaultFlags come last, after composer.
        this.delegate.container(this.enabled, this.checked, this.interactionSource, this.modifier, this.colors, this.shape, this.minWidth, this.minHeight, composer, changed, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
