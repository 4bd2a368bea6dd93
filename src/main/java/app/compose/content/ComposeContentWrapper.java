/*
 * Captures every argument of a ModalSheet.render call so the call can be replayed later as a
 * Function2 of a Composer and a changed-flags value. invoke casts the first argument to a
 * Composer, copies each field into a local and forwards them all unchanged. The changed-flags
 * argument passed to invoke is unboxed, but its value is not used. The stored changedFlags, with
 * its lowest bit set, go through ChangedFlags.update instead, and the stored defaultFlags are
 * passed on as they are.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import graphics.Shape;
import androidx.compose.ui.Modifier;
import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeContentWrapper implements Function2 {
    public final float borderWidth;
    public final Function0 content;
    public final long contentColor;
    public final long borderColor;
    public final Function2 titleContent;
    public final Function2 bodyContent;
    public final long containerColor;
    public final ComposableLambda interactionSource;
    public final Modifier modifier;
    public final boolean enabled;
    /**
     * Defaults mask forwarded to render exactly as given; unlike changedFlags it is never adjusted
     * before the call.
     */
    public final int defaultFlags;
    public final SheetState state;
    public final Shape shape;
    public final float elevation;
    public final InheritedToggleState colors;
    /**
     * Changed-flags bits recorded with the captured arguments; invoke sets bit 0 on them before
     * updating, so the replayed call carries that bit even when it is clear here.
     */
    public final int changedFlags;

    public ComposeContentWrapper(Function0 content, Modifier modifier, SheetState state, float elevation, boolean enabled, Shape shape, long containerColor, long contentColor, float borderWidth, long borderColor, Function2 titleContent, Function2 bodyContent, InheritedToggleState colors, ComposableLambda interactionSource, int changedFlags, int defaultFlags) {
        this.content = content;
        this.modifier = modifier;
        this.state = state;
        this.elevation = elevation;
        this.enabled = enabled;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.titleContent = titleContent;
        this.bodyContent = bodyContent;
        this.colors = colors;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Object invoke(Object composer, Object changedFlags) {
        Composer runtimeComposer = (Composer) composer;
        ((Number) changedFlags).intValue();
        Function0 content = this.content;
        Modifier modifier = this.modifier;
        SheetState state = this.state;
        float elevation = this.elevation;
        boolean enabled = this.enabled;
        Shape shape = this.shape;
        long containerColor = this.containerColor;
        long contentColor = this.contentColor;
        float borderWidth = this.borderWidth;
        long borderColor = this.borderColor;
        Function2 titleContent = this.titleContent;
        Function2 bodyContent = this.bodyContent;
        InheritedToggleState colors = this.colors;
        ComposableLambda interactionSource = this.interactionSource;
        // OR-ing with 1 forces the low bit on: stored 6 becomes 7, and an already odd value such
        // as 7 is left as it is.
        int updatedFlags = ChangedFlags.update(this.changedFlags | 1);
        int defaults = this.defaultFlags;
        ModalSheet.render(content, modifier, state, elevation, enabled, shape, containerColor, contentColor, borderWidth, borderColor, titleContent, bodyContent, colors, interactionSource, runtimeComposer, updatedFlags, defaults);
        return Unit.INSTANCE;
    }
}
