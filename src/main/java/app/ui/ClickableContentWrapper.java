/*
 * Captures the arguments of ButtonsKt.ColoredButton so the button can be called again as a
 * (Composer, Number) lambda. invoke casts the composer, derives the flags from changedFlags and
 * forwards everything in constructor order. The int named elevation is passed last, after the
 * composer and the computed flags.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.ui.Modifier;

public final class ClickableContentWrapper implements Function2 {
    public final Function0 onClick;
    public final long containerColor;
    public final long contentColor;
    public final Modifier shape;
    public final boolean enabled;
    public final ComposableLambda modifier;
    public final int changedFlags;
    public final int elevation;

    public ClickableContentWrapper(Function0 onClick, long containerColor, long contentColor, Modifier shape, boolean enabled, ComposableLambda modifier, int changedFlags, int elevation) {
        this.onClick = onClick;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.shape = shape;
        this.enabled = enabled;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.elevation = elevation;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).getClass();
        // changedFlags with bit 0 set goes to ChangedFlags.updateChangedFlags; 8 becomes 9.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        ButtonsKt.ColoredButton(this.onClick, this.containerColor, this.contentColor, this.shape, this.enabled, this.modifier, composer, updatedFlags, this.elevation);
        return Unit.INSTANCE;
    }
}
