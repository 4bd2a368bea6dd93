/*
 * Stores the inputs of NavigationBarLayerKt.AnimatedToggleLayer and replays that call with a
 * Composer whenever it is invoked as a Function2. The float elevation comes first, then config,
 * shape, colors and modifier.
 */
package app.compose.widgets2;

import androidx.compose.runtime.Composer;

import foundation.FormFieldState;

import kotlin.Unit;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class ElevatedContentInvoker implements kotlin.jvm.functions.Function2 {

    public final float elevation;

    public final LayerToggleButtonData config;

    public final ToggleAnimationState shape;

    public final FormFieldState colors;

    public final Modifier modifier;

    public final int changed;

    public ElevatedContentInvoker(
            float elevation,
            LayerToggleButtonData config,
            ToggleAnimationState shape,
            FormFieldState colors,
            Modifier modifier,
            int changed
    ) {
        this.elevation = elevation;
        this.config = config;
        this.shape = shape;
        this.colors = colors;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Only the Composer is used. The Integer is checked for null and then discarded.
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // Setting bit 0 before updateChangedFlags turns changed 2 into 3.
        int i = ChangedFlags.updateChangedFlags(this.changed | 1);
        NavigationBarLayerKt.AnimatedToggleLayer(elevation, config, shape, colors, modifier, composer, i);
        return Unit.INSTANCE;
    }

}
