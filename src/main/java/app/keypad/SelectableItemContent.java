/*
 * Recomposition lambda that calls KeypadSheetKt.Keypad again with the captured key list, key-click
 * handler and modifier.
 */
package app.keypad;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SelectableItemContent implements Function2 {

    public final ImmutableList keys;

    public final Modifier modifier;

    public final Function1 onKeyClick;

    public SelectableItemContent(ImmutableList keys, Function1 onKeyClick, Modifier modifier, int changed) {
        this.keys = keys;
        this.modifier = modifier;
        this.onKeyClick = onKeyClick;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The flags come from a fixed constant on each call, not from the caller's changed value.
        // onKeyClick is passed through unchanged, so key clicks reach it directly.
        KeypadSheetKt.Keypad(this.keys, this.onKeyClick, this.modifier, composer, ChangedFlags.updateChangedFlags(385));
        return Unit.INSTANCE;
    }
}
