/*
 * Captures the arguments of PasswordChangeScreenKt.PasswordChangeContent, including its flags and
 * mask ints, so the call can be replayed with only a Composer. invoke does not pass on the int it
 * receives. It sends the stored flags, with bit 0 set, through ChangedFlags.update and forwards
 * mask unchanged.
 */
package app.compose.screens;

import actions.BackAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import state.ChangedFlags;

import app.viewmodels.PasswordChangeViewModel;

public final class FormFieldContent implements Function2 {
    public final int flags;
    public final Function1 onFocusChange;
    public final Function1 onValueChange;
    public final PasswordChangeViewModel.PasswordChangeScreenState model;
    public final int mask;
    public final Modifier state;
    public final BackAction style;

    public FormFieldContent(PasswordChangeViewModel.PasswordChangeScreenState model, Modifier state, Function1 onValueChange, Function1 onFocusChange, BackAction style, int flags, int mask) {
        this.model = model;
        this.state = state;
        this.onValueChange = onValueChange;
        this.onFocusChange = onFocusChange;
        this.style = style;
        this.flags = flags;
        this.mask = mask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Setting bit 0 turns stored flags of 6 into 7 before ChangedFlags.update, while flags
        // that already have it, such as 7, stay 7.
        PasswordChangeScreenKt.PasswordChangeContent(this.model, this.state, this.onValueChange, this.onFocusChange, this.style, composer, ChangedFlags.update(this.flags | 1), this.mask);
        return Unit.INSTANCE;
    }
}
