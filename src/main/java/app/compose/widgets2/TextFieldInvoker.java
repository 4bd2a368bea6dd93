package app.compose.widgets2;

import androidx.compose.runtime.Composer;

import foundation.BackAction;

import functions.ComposableFunction3;

import kotlin.Unit;

import runtime.ChangedFlags;

import app.session2.Modifier2;

public final class TextFieldInvoker implements kotlin.jvm.functions.Function2 {

    public final LayerToggleButtonData config;

    public final BackAction spec;

    public final Modifier2 modifier;

    public final ComposableFunction3 content;

    // The changed flags are not kept; invoke passes fixed flags.
    public TextFieldInvoker(
            LayerToggleButtonData config,
            BackAction spec,
            Modifier2 modifier,
            ComposableFunction3 content,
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
        // 385 is 256 + 128 + 1, so bit 0 is already set. The p2 value is only null-checked.
        int i = ChangedFlags.updateChangedFlags(385);
        NavigationBarLayerKt.NavigationBarToggle(this.config, spec, modifier, content, composer, i);
        return Unit.INSTANCE;
    }
}
