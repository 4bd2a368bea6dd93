/*
 * Keeps the text, InfoCardLink click handler, modifier, AppIcons icon and CardStyle of an
 * InfoCardKt.InfoCard call, and repeats that call on invoke with the received composer.
 */
package app.ui;

import androidx.compose.runtime.Composer;

import layout.CardStyle;

import runtime.ChangedFlags;

import app.analytics.AppIcons;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingIconRow implements Function2 {
    public final String text;
    public final InfoCardLink onClick;
    public final Modifier modifier;
    public final AppIcons icon;
    public final CardStyle shape;
    public final int flags;
    public final int extraFlags;

    public ForwardingIconRow(String text, InfoCardLink onClick, Modifier modifier, AppIcons icon, CardStyle shape, int flags, int extraFlags) {
        this.text = text;
        this.onClick = onClick;
        this.modifier = modifier;
        this.icon = icon;
        this.shape = shape;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).getClass();
        // flags gains its low bit before updateChangedFlags, e.g. 10 becomes 11. extraFlags is
        // handed on untouched, and changedValue is only cast to Integer.
        int changed = ChangedFlags.updateChangedFlags(flags | 1);
        InfoCardKt.InfoCard(this.text, onClick, modifier, icon, shape, composer, changed, extraFlags);
        return Unit.INSTANCE;
    }
}
