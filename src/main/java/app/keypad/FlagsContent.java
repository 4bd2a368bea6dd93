/*
 * Recomposition lambda that calls KeypadSheetKt.KeypadKeyItem again for the captured key and
 * modifier.
 */
package app.keypad;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class FlagsContent implements Function2 {

    public final KeypadKey key;

    public final Modifier modifier;

    public final int changedFlags;

    public FlagsContent(KeypadKey key, Modifier modifier, int changedFlags) {
        this.key = key;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // Sets the lowest bit of the stored changedFlags before updateChangedFlags. For example, 2
        // becomes 3. The caller's second argument is not read.
        KeypadSheetKt.KeypadKeyItem(this.key, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
