/*
 * Recomposition lambda that calls StakeKeyboard.DialogActions again with the captured confirm and
 * dismiss callbacks and modifier.
 */
package app.keypad;

import androidx.compose.runtime.Composer;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ConfirmButtonsContent implements Function2 {

    public final Function0 onConfirm;

    public final Modifier modifier;

    public final Function0 onDismiss;

    public final int changedFlags;

    public ConfirmButtonsContent(Function0 onConfirm, Function0 onDismiss, Modifier modifier, int changedFlags) {
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The stored changedFlags is ORed with 1 before updateChangedFlags, so the value passed on
        // always has its lowest bit set. For example, a stored 4 becomes 5. The second invoke
        // argument is not read.
        StakeKeyboard.DialogActions(this.onConfirm, this.onDismiss, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
