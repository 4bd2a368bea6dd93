/*
 * Keeps the arguments of a ForYouScreenKt.DepositSection call, a string, a double, a string, a
 * boolean, a one-argument callback and a modifier, and repeats that call on each invoke.
 */
package app.foryou2;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeRatioRenderer implements Function2 {
    public final String state;
    public final double accountEmail;
    public final Function1 hintText;
    public final boolean hasErrorString;
    public final Modifier theme;
    public final String email;

    /**
     * The changed argument is accepted but not stored.
     */
    public ComposeRatioRenderer(String state, double accountEmail, String email, boolean hasErrorString, Function1 hintText, Modifier theme, int changed) {
        this.state = state;
        this.accountEmail = accountEmail;
        this.email = email;
        this.hasErrorString = hasErrorString;
        this.hintText = hintText;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        final Composer composer = (Composer) rawComposer;
        final int i = 1;
        // The arguments are forwarded in constructor order. The flags are always
        // ChangedFlags.update(1), so the constructor's changed value never reaches DepositSection.
        ForYouScreenKt.DepositSection(this.state, this.accountEmail, this.email, this.hasErrorString, this.hintText, this.theme, composer, ChangedFlags.update(i));
        return Unit.INSTANCE;
    }
}
