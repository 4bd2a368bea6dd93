/*
 * Passes the text, IconInformation and Modifier it was built with to SnackbarKt.SnackbarContent
 * when Compose invokes it with a composer.
 */
package app.compose.widgets;

import app.util.IconInformation;

import app.compose.flags.ChangedFlags;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextContentLambda implements Function2 {
    public final String text;
    public final IconInformation style;
    public final Modifier modifier;

    public TextContentLambda(String text, IconInformation style, Modifier modifier, int flags) {
        this.text = text;
        this.style = style;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // The first argument must be a Composer; any other type throws ClassCastException here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p0;
        ((Number) p1).intValue();
        // The mask passed on comes only from ChangedFlags.update(1), not from the second invoke
        // argument, so every call forwards the same value.
        SnackbarKt.SnackbarContent(this.text, this.style, this.modifier, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
