/*
 * Composable content that captures every argument of DebugMenuScreenKt.AutocompleteField. These
 * are the suggestion list, the current text value, the change callback, a modifier, two boolean
 * options, two slot lambdas, the keyboard options and an extra int. Each invoke repeats the same
 * call with these stored inputs, so the rendered field depends only on what the constructor
 * received.
 */
package app.debug;

import androidx.compose.runtime.Composer;

import state.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.foundation.text.KeyboardOptions;

import androidx.compose.ui.Modifier;

public final class DebugMenuScreen implements Function2 {
    public final ImmutableList items;
    public final TextFieldValue value;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean firstOption;
    public final boolean secondOption;
    public final Function2 firstSlot;
    public final Function2 secondSlot;
    public final KeyboardOptions keyboardOptions;
    /**
     * Forwarded unchanged to AutocompleteField, and kept separate from the constructor's changed
     * argument.
     */
    public final int extraFlags;

    /**
     * The trailing changed argument is dropped; invoke passes ChangedFlags.update(819462145) in
     * its place.
     */
    public DebugMenuScreen(ImmutableList items, TextFieldValue value, Function1 onValueChange, Modifier modifier, boolean firstOption, boolean secondOption, Function2 firstSlot, Function2 secondSlot, KeyboardOptions keyboardOptions, int extraFlags, int changed) {
        this.items = items;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.firstSlot = firstSlot;
        this.secondSlot = secondSlot;
        this.keyboardOptions = keyboardOptions;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The incoming flags are unboxed and then ignored.
        DebugMenuScreenKt.AutocompleteField(this.items, this.value, this.onValueChange, this.modifier, this.firstOption, this.secondOption, this.firstSlot, this.secondSlot, this.keyboardOptions, this.extraFlags, composer, ChangedFlags.update(819462145));
        return Unit.INSTANCE;
    }
}
