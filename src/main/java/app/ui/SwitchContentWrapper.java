/*
 * Captures the arguments of ChipKt.LinkChipWithExtraContent so the chip can be called again as a
 * (Composer, Number) lambda. The fields are final and forwarded in constructor order. The
 * CardLinkWithExtraContent goes sixth and the TextStyleHolder and Modifier follow, before the
 * composer and the freshly computed flags.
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

public final class SwitchContentWrapper implements Function2 {
    public final long trackColor;
    public final IconResource shape;
    public final long thumbColor;
    public final String label;
    public final ColorValue labelStyle;
    public final CardLinkWithExtraContent iconSlot;
    public final TextStyleHolder elevation;
    public final Modifier checkedState;
    public final int changedFlags;

    public SwitchContentWrapper(long trackColor, IconResource shape, long thumbColor, String label, ColorValue labelStyle, CardLinkWithExtraContent iconSlot, TextStyleHolder elevation, Modifier checkedState, int changedFlags) {
        this.trackColor = trackColor;
        this.shape = shape;
        this.thumbColor = thumbColor;
        this.label = label;
        this.labelStyle = labelStyle;
        this.iconSlot = iconSlot;
        this.elevation = elevation;
        this.checkedState = checkedState;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Number) changedValue).getClass();
        // changedFlags with bit 0 set goes to ChangedFlags.updateChangedFlags; 10 becomes 11.
        int updatedFlags = ChangedFlags.updateChangedFlags(this.changedFlags | 1);
        ChipKt.LinkChipWithExtraContent(this.trackColor, this.shape, this.thumbColor, this.label, this.labelStyle, this.iconSlot, this.elevation, this.checkedState, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
