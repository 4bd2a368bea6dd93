/*
 * Captures the arguments of PasswordChangeScreenKt.PasswordChangeScreen so the screen can be
 * composed later from a Composer alone. invoke forwards the model, callback, back action and
 * modifier in that order. The flags come from ChangedFlags.update(3073), the same value on every
 * call.
 */
package app.compose.screens;

import actions.BackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import state.ChangedFlags;

import app.viewmodels.PasswordChangeViewModel;

public final class TextFieldContent implements Function2 {
    public final PasswordChangeViewModel.PasswordChangeScreenState model;
    public final Function1 onValueChange;
    public final BackAction style;
    public final Modifier state;

    public TextFieldContent(PasswordChangeViewModel.PasswordChangeScreenState model, Function1 onValueChange, BackAction style, Modifier state, int changed) {
        this.model = model;
        this.onValueChange = onValueChange;
        this.style = style;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        PasswordChangeScreenKt.PasswordChangeScreen(this.model, this.onValueChange, this.style, this.state, composer, ChangedFlags.update(3073));
        return Unit.INSTANCE;
    }
}
