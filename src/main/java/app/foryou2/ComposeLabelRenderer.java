/*
 * Keeps three strings and a modifier so that ForYouScreenKt.TitledText can be called later with a
 * Composer.
 */
package app.foryou2;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeLabelRenderer implements Function2 {
    public final String biologicalSex;
    public final String text;
    public final Modifier theme;

    public ComposeLabelRenderer(String text, String biologicalSex, String accountEmail, Modifier theme, int changed) {
        this.text = text;
        this.biologicalSex = biologicalSex;
        this.accountEmail = accountEmail;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        final Composer composer = (Composer) rawComposer;
        // The flags are fixed at update(1); neither rawChanged nor the constructor's changed value
        // is used.
        final int i = ChangedFlags.update(1);
        // The strings keep constructor order: text, biologicalSex and accountEmail become
        // TitledText's first three arguments.
        ForYouScreenKt.TitledText(this.text, this.biologicalSex, this.accountEmail, this.theme, composer, i);
        return Unit.INSTANCE;
    }

    public final String accountEmail;
}
