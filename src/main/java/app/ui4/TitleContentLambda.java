/*
 * Captures a text and a modifier and, when invoked with a composer, calls
 * StyledTextLabel.StyledTextContent with them and flags derived from the constant 1.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class TitleContentLambda implements Function2 {

    public final String text;
    public final Modifier modifier;

    public TitleContentLambda(String text, Modifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The composer must be the first invoke argument; the second must be an Integer or the
        // cast throws.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = ChangedFlags.updateChangedFlags(1);
        StyledTextLabel.StyledTextContent(this.text, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
