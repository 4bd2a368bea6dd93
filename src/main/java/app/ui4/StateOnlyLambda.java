/*
 * Captures only a modifier and, when invoked with a composer, calls CoolingOffItem.CoolingOffItem
 * with it and flags derived from the constant 1.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class StateOnlyLambda implements Function2 {

    public final Modifier modifier;

    public StateOnlyLambda(Modifier modifier, int changed) {
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int flags = ChangedFlags.updateChangedFlags(1);
        CoolingOffItem.CoolingOffItem(this.modifier, composer, flags);
        // Unit.INSTANCE is returned because Function2.invoke must yield an Object.
        return Unit.INSTANCE;
    }
}
