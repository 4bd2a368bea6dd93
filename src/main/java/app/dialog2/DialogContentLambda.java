/*
 * Wraps a DialogHandle so that invoking it with a Composer calls the handle's own showContent
 * method, instead of going through DialogHandleViewKt as DialogContentActionLambda does.
 */
package app.dialog2;

import androidx.compose.runtime.Composer;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogContentLambda implements Function2 {
    public final DialogHandle handle;

    public DialogContentLambda(DialogHandle dialogHandle, int changed) {
        this.handle = dialogHandle;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        DialogHandle dialogHandle = this.handle;
        // The bits come from the constant 1, regardless of changedArg.
        int changedBits = x2_2.a(1);
        dialogHandle.showContent(composer, changedBits);
        return Unit.INSTANCE;
    }
}
