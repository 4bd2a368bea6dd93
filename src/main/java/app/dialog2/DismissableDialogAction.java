/*
 * Invokes the dismiss callback with the stored argument when the dialog is dismissable, and
 * otherwise fails with IllegalStateException.
 */
package app.dialog2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissableDialogAction implements Function0 {
    public final boolean dismissable;
    public final Function1 onDismiss;
    public final Object argument;

    public DismissableDialogAction(boolean dismissable, Function1 onDismiss, Object argument) {
        this.dismissable = dismissable;
        this.onDismiss = onDismiss;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The flag is fixed at construction, so this action should only be wired to dialogs built
        // with dismissable true; with false, every call throws.
        if (this.dismissable) {
            this.onDismiss.invoke(this.argument);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("Dialog is not dismissable; This should not have been reachable");
    }
}
