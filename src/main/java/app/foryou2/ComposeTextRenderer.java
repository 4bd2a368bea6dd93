/*
 * Holds the arguments for ForYouScreenKt.AmountRow, a double, two strings, a modifier and a
 * changed mask, so the row can be rendered again with any Composer.
 */
package app.foryou2;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeTextRenderer implements Function2 {
    public final String biologicalSex;
    public final double accountEmail;
    public final String text;
    public final Modifier theme;
    public final int changed;

    /**
     * The constructor takes its parameters in a different order from AmountRow, so both call sites
     * have to be matched by name, not by position.
     */
    public ComposeTextRenderer(double accountEmail, int changed, String biologicalSex, String text, Modifier theme) {
        this.biologicalSex = biologicalSex;
        this.accountEmail = accountEmail;
        this.text = text;
        this.theme = theme;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        final Composer composer = (Composer) rawComposer;
        // The stored mask gets bit 0 set before update; a changed value of 0 is passed as
        // update(1).
        final int i = ChangedFlags.update(this.changed | 1);
        // AmountRow's order is the double, the flags, the composer, then biologicalSex, text and
        // theme.
        ForYouScreenKt.AmountRow(this.accountEmail, i, composer, this.biologicalSex, this.text, this.theme);
        return Unit.INSTANCE;
    }
}
