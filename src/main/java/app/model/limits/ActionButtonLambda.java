/*
 * Captures dialog visuals, a one-argument callback and a modifier. On invoke it calls
 * RecentTransactionsDialog with them and the given composer. The second invoke argument must be a
 * Number, and the flags passed on are fixed at ChangedFlags.update(385).
 */
package app.model.limits;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class ActionButtonLambda implements Function2 {
    public final RecentTransactionsDialogVisuals $state;
    public final Function1 $uiState;
    public final Modifier $onDismiss;

    public ActionButtonLambda(RecentTransactionsDialogVisuals recentTransactionsDialogVisuals, Function1 function1, Modifier modifier2, int changedFlags) {
        this.$state = recentTransactionsDialogVisuals;
        this.$uiState = function1;
        this.$onDismiss = modifier2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The fields go to the dialog in constructor order: visuals first, then the callback, then
        // the modifier.
        RecentTransactionsDialogKt.RecentTransactionsDialog(this.$state, this.$uiState, this.$onDismiss, composer, ChangedFlags.update(385));
        return Unit.INSTANCE;
    }
}
