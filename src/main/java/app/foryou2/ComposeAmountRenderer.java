/*
 * Keeps the arguments of an AmountSummary call so it can be replayed with a Composer: a leading
 * string, two double/string pairs and a modifier.
 */
package app.foryou2;

import androidx.compose.runtime.Composer;

import app.runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposeAmountRenderer implements Function2 {
    public final String biologicalSex;
    public final double accountEmail;
    public final String text;

    /**
     * The changed argument is accepted but not stored, and nothing in the class reads it.
     */
    public ComposeAmountRenderer(String text, double accountEmail, String biologicalSex, double lastKnownVersionCode, String signupCheckTestVersionCode, Modifier theme, int changed) {
        this.text = text;
        this.accountEmail = accountEmail;
        this.biologicalSex = biologicalSex;
        this.lastKnownVersionCode = lastKnownVersionCode;
        this.signupCheckTestVersionCode = signupCheckTestVersionCode;
        this.theme = theme;
    }

    @Override
    public final Object invoke(Object rawComposer, Object rawChanged) {
        final Composer composer = (Composer) rawComposer;
        final int i = 1;
        // Values go to AmountSummary in constructor order. The flags are always
        // ChangedFlags.update(1), whatever rawChanged holds.
        ForYouScreenKt.AmountSummary(this.text, this.accountEmail, this.biologicalSex, this.lastKnownVersionCode, this.signupCheckTestVersionCode, this.theme, composer, ChangedFlags.update(i));
        return Unit.INSTANCE;
    }

    public final Modifier theme;
    public final double lastKnownVersionCode;
    public final String signupCheckTestVersionCode;
}
