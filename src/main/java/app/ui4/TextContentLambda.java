/*
 * Captures a text string and a modifier and, when invoked, calls ClubItem.ClubContent with them,
 * the composer and flags derived from the constant 1.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class TextContentLambda implements Function2 {

    public final String text;
    public final Modifier modifier;

    public TextContentLambda(String text, Modifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = ChangedFlags.updateChangedFlags(1);
        // Text and modifier go in the order they were captured, ahead of the composer and flags.
        ClubItem.ClubContent(this.text, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
