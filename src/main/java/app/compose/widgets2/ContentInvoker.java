package app.compose.widgets2;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

/**
 * Invoker for the {@link NavigationBarLayerKt#LayerContent} method, propagating the arguments along using
 * basic composition logic.
 */
public final class ContentInvoker implements kotlin.jvm.functions.Function2 {

    /**
     * Arguments are kept in the order NavigationBarLayerContent takes them, so invoke can pass them
     * straight back.
     */
    public final LayerToggleButtonData config;

    public final ToggleAnimationState shape;

    public final WindowInsets colors;

    public final Modifier modifier;

    public final Function3 content;

    public final int changed;

    public ContentInvoker(
            LayerToggleButtonData config,
            ToggleAnimationState shape,
            WindowInsets colors,
            Modifier modifier,
            Function3 content,
            int changed
    ) {
        this.config = config;
        this.shape = shape;
        this.colors = colors;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The incoming p2 is unboxed only to fail on null; its flags are not used. Bit 0 is forced
        // on in the stored flags before they are passed along.
        int changed = ChangedFlags.updateChangedFlags(this.changed | 1);
        NavigationBarLayerKt.NavigationBarLayerContent(config, shape, colors, modifier, content, composer, changed);
        return Unit.INSTANCE;
    }

}
