/*
 * Holds every argument of ChipKt.LinkChip so the chip can be called again as a (Composer, Number)
 * lambda. The values stay in final fields. Each invoke casts the composer, recomputes the flags
 * and forwards the values in constructor order. The ComposableLambda goes seventh and the
 * TextStyleHolder eighth, directly before the composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import foundation.TextStyleHolder;

import text.ColorValue;

import runtime.ChangedFlags;

import app.icons.IconResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

public final class ChipContentWrapper implements Function2 {
    public final long containerColor;
    public final IconResource shape;
    public final long contentColor;
    public final String label;
    public final ColorValue labelStyle;
    public final CardLink iconSlot;
    public final ComposableLambda contentLambda;
    public final TextStyleHolder elevation;
    public final int changedFlags;

    public ChipContentWrapper(long containerColor, IconResource shape, long contentColor, String label, ColorValue labelStyle, CardLink iconSlot, ComposableLambda contentLambda, TextStyleHolder elevation, int changedFlags) {
        this.containerColor = containerColor;
        this.shape = shape;
        this.contentColor = contentColor;
        this.label = label;
        this.labelStyle = labelStyle;
        this.iconSlot = iconSlot;
        this.contentLambda = contentLambda;
        this.elevation = elevation;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).getClass();
        // The stored flags with bit 0 forced on feed ChangedFlags.updateChangedFlags; 2 becomes 3
        // before that call.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        ChipKt.LinkChip(this.containerColor, this.shape, this.contentColor, this.label, this.labelStyle, this.iconSlot, this.contentLambda, this.elevation, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
