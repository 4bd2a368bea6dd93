/*
 * Replays NavigationBarLayerKt.NavigationBarLayerToggle with the captured config, insets, modifier
 * and content lambda when invoked with a Composer. The Integer argument is only null-checked.
 */
package app.compose.widgets2;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class TextFieldInvoker implements kotlin.jvm.functions.Function2 {

    public final LayerToggleButtonData config;

    public final WindowInsets spec;

    public final Modifier modifier;

    public final Function3 content;

    // The changed flags are not kept; invoke passes fixed flags.
    public TextFieldInvoker(
            LayerToggleButtonData config,
            WindowInsets spec,
            Modifier modifier,
            Function3 content,
            int changed
    ) {
        this.config = config;
        this.spec = spec;
        this.modifier = modifier;
        this.content = content;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The constant 385 is odd, so bit 0 is already set, matching the | 1 that the other
        // invokers apply. The value is the same on every call, whatever changed the constructor
        // received.
        int i = ChangedFlags.updateChangedFlags(385);
        NavigationBarLayerKt.NavigationBarLayerToggle(this.config, spec, modifier, content, composer, i);
        return Unit.INSTANCE;
    }
}
