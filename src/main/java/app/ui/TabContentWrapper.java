/*
 * Captures the arguments of ChipKt.TabChip so the tab can be called again as a (Composer, Number)
 * lambda. invoke casts the composer and forwards the two colors, icon, label, style,
 * TextStyleHolder and Modifier in constructor order. The composer and the computed flags come
 * last.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import foundation.TextStyleHolder;

import text.ColorValue;

import runtime.ChangedFlags;

import app.icons.IconResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TabContentWrapper implements Function2 {
    public final long containerColor;
    public final IconResource shape;
    public final long contentColor;
    public final String label;
    public final ColorValue labelStyle;
    public final TextStyleHolder elevation;
    public final Modifier modifier;
    public final int changedFlags;

    public TabContentWrapper(long containerColor, IconResource shape, long contentColor, String label, ColorValue labelStyle, TextStyleHolder elevation, Modifier modifier, int changedFlags) {
        this.containerColor = containerColor;
        this.shape = shape;
        this.contentColor = contentColor;
        this.label = label;
        this.labelStyle = labelStyle;
        this.elevation = elevation;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).getClass();
        // Bit 0 is forced on before updateChangedFlags: changedFlags 4 becomes 5, and an odd value
        // stays the same.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        ChipKt.TabChip(this.containerColor, this.shape, this.contentColor, this.label, this.labelStyle, this.elevation, this.modifier, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
