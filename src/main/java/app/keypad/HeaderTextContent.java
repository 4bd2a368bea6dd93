/*
 * Recomposition lambda that calls StakeKeyboard.WinLabel again with the captured text and
 * modifier.
 */
package app.keypad;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class HeaderTextContent implements Function2 {

    public final String text;

    public final Modifier modifier;

    public HeaderTextContent(String text, Modifier modifier, int changed) {
        this.text = text;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The flags passed on come from a fixed constant on every call; the second invoke argument
        // is not read.
        StakeKeyboard.WinLabel(this.text, this.modifier, composer, ChangedFlags.updateChangedFlags(49));
        return Unit.INSTANCE;
    }
}
