/*
 * Captures a dialog renderer, the dialog visuals and a one-argument callback. On invoke it asks
 * the renderer to render the visuals and callback with the given composer, so the render that runs
 * depends on the renderer instance captured.
 */
package app.model.limits;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import runtime.ChangedFlags;

public final class HeaderContentLambda implements Function2 {
    public final DialogRenderer $header;
    public final RecentTransactionsDialogVisuals $imageUrlState;
    public final Function1 $onDismiss;

    public HeaderContentLambda(DialogRenderer recentTransactionsDialogRenderer, RecentTransactionsDialogVisuals recentTransactionsDialogVisuals, Function1 function1, int changedFlags) {
        this.$header = recentTransactionsDialogRenderer;
        this.$imageUrlState = recentTransactionsDialogVisuals;
        this.$onDismiss = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Flags are fixed at ChangedFlags.update(1), so the incoming int only has to be a Number.
        this.$header.render(this.$imageUrlState, this.$onDismiss, composer, ChangedFlags.update(1));
        return Unit.INSTANCE;
    }
}
