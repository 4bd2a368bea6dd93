/*
 * Captures the arguments for PasswordChangeScreenKt.PasswordFields and replays the call when
 * invoked with a Composer. Those arguments are the screen state, value-change callback, date,
 * field options, focus manager and modifier, plus a flags int. The stored flags get bit 0 set
 * before passing through ChangedFlags.update, so the int handed to invoke does not affect them.
 */
package app.compose.screens;

import fields.FieldOptions;

import androidx.compose.ui.focus.FocusManager;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import state.ChangedFlags;

import app.viewmodels.PasswordChangeViewModel;

public final class ScreenContent implements Function2 {
    public final FieldOptions colors;
    public final int flags;
    public final LocalDate mask;
    public final PasswordChangeViewModel.PasswordChangeScreenState model;
    public final FocusManager typography;
    public final Modifier state;

    public ScreenContent(PasswordChangeViewModel.PasswordChangeScreenState model, Function1 onValueChange, LocalDate mask, FieldOptions colors, FocusManager typography, Modifier state, int flags) {
        this.model = model;
        this.onValueChange = onValueChange;
        this.mask = mask;
        this.colors = colors;
        this.typography = typography;
        this.state = state;
        this.flags = flags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The arguments go out in constructor order, with the LocalDate in mask as the third
        // argument and the modifier in state just before the composer.
        PasswordChangeScreenKt.PasswordFields(this.model, this.onValueChange, this.mask, this.colors, this.typography, this.state, composer, ChangedFlags.update(this.flags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Declared last but assigned in the constructor, so it is set before invoke can run.
     */
    public final Function1 onValueChange;
}
