/*
 * Captures the arguments of ButtonsKt.ImageButton so the button can be called again as a
 * (Composer, Number) lambda. The fields are final. invoke forwards them in constructor order and
 * inserts the composer and freshly computed flags before extraFlags.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import text.ColorValue;

import androidx.compose.ui.Modifier;

import runtime.ChangedFlags;

public final class ImageContentWrapper implements Function2 {
    public final String description;
    public final Function0 onClick;
    public final Modifier modifier;
    public final long durationMillis;
    public final ColorValue colorFilter;
    public final boolean enabled;
    public final int changedFlags;
    public final int extraFlags;

    public ImageContentWrapper(String description, Function0 onClick, Modifier modifier, long durationMillis, ColorValue colorFilter, boolean enabled, int changedFlags, int extraFlags) {
        this.description = description;
        this.onClick = onClick;
        this.modifier = modifier;
        this.durationMillis = durationMillis;
        this.colorFilter = colorFilter;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).getClass();
        // Bit 0 is forced on: changedFlags 0 becomes 1, and 3 stays 3, before
        // ChangedFlags.updateChangedFlags.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        // extraFlags is passed unchanged after the computed flags.
        ButtonsKt.ImageButton(this.description, this.onClick, this.modifier, this.durationMillis, this.colorFilter, this.enabled, composer, updatedFlags, this.extraFlags);
        return Unit.INSTANCE;
    }
}
