/*
 * Handler that receives a Throwable and fires onDismiss only when the sheet is no longer visible.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DismissGuardCallback implements Function1 {
    public final androidx.compose.material3.SheetState sheetState;
    public final Function0 onDismiss;

    public DismissGuardCallback(androidx.compose.material3.SheetState sheetState, Function0 onDismiss) {
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        // While the sheet is still visible nothing happens, so a dismissal is reported only once
        // the sheet has actually hidden.
        if (!this.sheetState.isVisible()) {
            this.onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
