/*
 * Captures a click callback and a modifier and, when invoked with a composer, calls
 * BonusInfoSheet.BonusInfoSheetContent with them and flags derived from the constant 1.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class ClickableContentLambda implements Function2 {

    public final Function0 onClick;
    public final Modifier modifier;

    public ClickableContentLambda(Function0 onClick, Modifier modifier, int changed) {
        this.onClick = onClick;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags depend neither on the second argument nor on any captured bits; only the
        // constant 1 feeds them.
        int flags = ChangedFlags.updateChangedFlags(1);
        BonusInfoSheet.BonusInfoSheetContent(this.onClick, this.modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
