/*
 * Wraps a DialogHandle so that a later call with a Composer draws it through
 * DialogHandleViewKt.showHandle.
 */
package app.dialog2;

import androidx.compose.runtime.Composer;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentActionLambda implements Function2 {
    public final DialogHandle handle;

    public DialogContentActionLambda(DialogHandle dialogHandle, int changed) {
        this.handle = dialogHandle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        DialogHandle dialogHandle = this.handle;
        // The bits handed on come from the constant 1, whatever changedArg holds. The handle is
        // read from the final field on each call, so every invocation shows the same handle.
        int changedBits = x2_2.a(1);
        DialogHandleViewKt.showHandle(dialogHandle, composer, changedBits);
        return Unit.INSTANCE;
    }
}
