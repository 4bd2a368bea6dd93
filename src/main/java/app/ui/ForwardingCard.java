/*
 * Captures the arguments of a ChipKt.ClickableChip call, including the icon, content color, title,
 * text style and the CardLink click handler. It replays that call on invoke with the composer it
 * receives.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import app.icons.IconResource;

import androidx.compose.foundation.layout.WindowInsets;

import runtime.ChangedFlags;

import text.ColorValue;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingCard implements Function2 {
    public final long color;
    public final IconResource icon;
    public final long contentColor;
    public final String title;
    public final ColorValue textStyle;
    public final Modifier modifier;
    public final CardLink onClick;
    public final WindowInsets shape;
    public final int flags;

    public ForwardingCard(long color, IconResource icon, long contentColor, String title, ColorValue textStyle, Modifier modifier, CardLink onClick, WindowInsets shape, int flags) {
        this.color = color;
        this.icon = icon;
        this.contentColor = contentColor;
        this.title = title;
        this.textStyle = textStyle;
        this.modifier = modifier;
        this.onClick = onClick;
        this.shape = shape;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // Only the stored flags shape the changed value: the low bit is set before
        // updateChangedFlags, e.g. flags 0 becomes 1. The changedValue argument is merely checked
        // to be an Integer.
        int changed = ChangedFlags.updateChangedFlags(flags | 1);
        // The chip call takes its arguments in field declaration order, with the composer and the
        // computed flags appended last.
        ChipKt.ClickableChip(this.color, icon, contentColor, title, textStyle, modifier, onClick, shape, composer, changed);
        return Unit.INSTANCE;
    }
}
