/*
 * Repeats one anchoredField call on a captured MenuAnchorScope, supplying the expanded flag,
 * change callback, colours, shape, sizes and content each time it is invoked with a composer. The
 * first flag word is a constant and the second comes from defaultFlags, both passed through
 * updateChangedFlags.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;
import graphics.ShapeSpec;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import menus.DropdownColors;
import runtime.ChangedFlags;
import androidx.compose.ui.Modifier;

public final class ComposeLayoutAdapter implements Function2 {
    public final DropdownColors colors;
    public final boolean enabled;
    public final ShapeSpec shape;
    /**
     * Forwarded as the raw long with no conversion.
     */
    public final long backgroundColor;
    /**
     * This value and borderWidth are passed on unchanged as floats, in this order.
     */
    public final float elevation;
    public final Function0 onExpandedChange;
    public final ComposableLambda content;
    /**
     * Receiver of the replayed call, not an argument to it.
     */
    public final MenuAnchorScope scope;
    public final float borderWidth;
    public final int defaultFlags;
    public final Modifier modifier;
    public final boolean expanded;

    public ComposeLayoutAdapter(MenuAnchorScope scope, boolean expanded, Function0 onExpandedChange, Modifier modifier, DropdownColors colors, boolean enabled, ShapeSpec shape, long backgroundColor, float elevation, float borderWidth, ComposableLambda content, int changedFlags, int defaultFlags) {
        this.scope = scope;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.modifier = modifier;
        this.colors = colors;
        this.enabled = enabled;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.elevation = elevation;
        this.borderWidth = borderWidth;
        this.content = content;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Only unboxed; a null second argument throws, and its value does not affect the flags.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The first flag word is the fixed 1572913; the constructor's changedFlags does not reach
        // this call.
        int changed = ChangedFlags.updateChangedFlags(1572913);
        int changedDefaults = ChangedFlags.updateChangedFlags(this.defaultFlags);
        // Arguments follow the constructor's order after scope, with composer and the two flag
        // words appended.
        this.scope.anchoredField(this.expanded, this.onExpandedChange, this.modifier, this.colors, this.enabled, this.shape, this.backgroundColor, this.elevation, this.borderWidth, this.content, composer, changed, changedDefaults);
        return Unit.INSTANCE;
    }
}
