/*
 * Shows a dialog by passing the stored value and result callback to the content of the stored
 * DialogTypeImpl, using the Composer given at invocation.
 */
package app.dialog2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.compose.letters.Letters;

public final class ConditionalDialogContent implements Function2 {
    public final DialogTypeImpl dialogType;
    public final Object value;
    public final Function1 onResult;

    public ConditionalDialogContent(DialogTypeImpl dialogTypeImpl, Object value, Function1 onResult) {
        this.dialogType = dialogTypeImpl;
        this.value = value;
        this.onResult = onResult;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The content is shown only when Letters.B returns true for the low bit of changed and a
        // flag that is true when its low two bits are not 2. For changed 2 that flag is false, and
        // if Letters.B then returns false the else branch calls Letters.w instead.
        if (Letters.B(composer, changed & 1, (changed & 3) != 2)) {
            this.dialogType.content.show(this.value, this.onResult, composer);
        } else {
            Letters.w(composer);
        }
        return Unit.INSTANCE;
    }
}
