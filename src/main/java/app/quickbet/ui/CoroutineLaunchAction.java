/*
 * Holds a scope, a sheet state of type of_2 and a visibility state. On each invoke it passes the
 * scope and a new ResetSelectionEffect built from the two states to hq.f_2.d, then returns Unit.
 */
package app.quickbet.ui;

import app.compose.content.of_2;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CoroutineLaunchAction implements Function0 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final of_2 sheetState;
    /**
     * The same MutableState instance is handed to every ResetSelectionEffect this object creates.
     */
    public final MutableState visibleState;

    public CoroutineLaunchAction(kotlinx.coroutines.CoroutineScope scope, of_2 sheetState, MutableState visibleState) {
        this.scope = scope;
        this.sheetState = sheetState;
        this.visibleState = visibleState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // A fresh ResetSelectionEffect is built per invoke, so repeated invokes never share one
        // effect object. Its last constructor argument is null.
        hq.f_2.d(this.scope, null, null, new ResetSelectionEffect(this.sheetState, this.visibleState, null), 3);
        return Unit.INSTANCE;
    }
}
