/*
 * Stores a DialogTypeImpl, a value, a result callback and changed bits. On invocation it calls
 * show on the dialog type itself, not on its content field, with those values and the Composer.
 */
package app.dialog2;

import androidx.compose.runtime.Composer;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DialogContentWithFlags implements Function2 {
    public final DialogTypeImpl dialogType;
    public final Function1 onResult;
    public final Object value;

    public DialogContentWithFlags(DialogTypeImpl dialogTypeImpl, Object value, Function1 onResult, int changed) {
        this.dialogType = dialogTypeImpl;
        this.value = value;
        this.onResult = onResult;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = this.changed;
        // The lowest bit is forced on before x2_2.a, so a stored 0 becomes 1 and a stored 4
        // becomes 5.
        int changedBits = x2_2.a(changed | 1);
        this.dialogType.show(this.value, this.onResult, composer, changedBits);
        return Unit.INSTANCE;
    }

    public final int changed;
}
