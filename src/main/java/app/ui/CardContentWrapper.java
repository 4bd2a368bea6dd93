/*
 * Holds every argument of ChipKt.CardChip so the chip can be called again as a (Composer, Number)
 * lambda. The constructor copies the values into final fields, and each invoke repeats the call
 * with them plus freshly computed flags. Which CardChip parameter a value fills is decided by its
 * position in the call, not by the field's name. The Modifier sits in colors and goes eighth, and
 * the ComposableLambda sits in modifier and goes ninth.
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

import androidx.compose.ui.Modifier;

public final class CardContentWrapper implements Function2 {
    public final long containerColor;
    public final IconResource shape;
    public final long contentColor;
    public final String label;
    public final ColorValue labelStyle;
    public final CardLink iconSlot;
    public final TextStyleHolder elevation;
    public final Modifier colors;
    public final ComposableLambda modifier;
    public final int changedFlags;

    public CardContentWrapper(long containerColor, IconResource shape, long contentColor, String label, ColorValue labelStyle, CardLink iconSlot, TextStyleHolder elevation, Modifier colors, ComposableLambda modifier, int changedFlags) {
        this.containerColor = containerColor;
        this.shape = shape;
        this.contentColor = contentColor;
        this.label = label;
        this.labelStyle = labelStyle;
        this.iconSlot = iconSlot;
        this.elevation = elevation;
        this.colors = colors;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).getClass();
        // Bit 0 is set before ChangedFlags.updateChangedFlags runs; stored flags of 0 become 1,
        // and 4 become 5.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        ChipKt.CardChip(this.containerColor, this.shape, this.contentColor, this.label, this.labelStyle, this.iconSlot, this.elevation, this.colors, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
