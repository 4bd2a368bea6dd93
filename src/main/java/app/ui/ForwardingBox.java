/*
 * Holds the arguments of a ChipKt.ChipSurface call and replays that call when invoked with a
 * composer, passing color, shape, modifier and content in constructor order.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingBox implements Function2 {
    public final long color;
    public final WindowInsets shape;
    public final Modifier modifier;
    public final ComposableLambda content;
    public final int flags;

    public ForwardingBox(long color, WindowInsets shape, Modifier modifier, ComposableLambda content, int flags) {
        this.color = color;
        this.shape = shape;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // The incoming changed value is only cast to Integer, which throws on null or on another
        // type. The flags sent on come from the stored flags with the low bit forced on, e.g. 6
        // becomes 7 before updateChangedFlags.
        int changed = ChangedFlags.updateChangedFlags(flags | 1);
        ChipKt.ChipSurface(color, shape, modifier, content, composer, changed);
        return Unit.INSTANCE;
    }
}
