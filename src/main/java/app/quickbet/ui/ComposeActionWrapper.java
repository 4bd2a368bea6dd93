/*
 * Stores a close callback and modifier, and hands them to the quick-bet success composable each
 * time it is invoked with a Composer, returning Unit.
 */
package app.quickbet.ui;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays QuickBetSuccessKt.showQuickBetSuccess with the close callback and modifier.
 */
public final class ComposeActionWrapper implements Function2 {
    public final kotlin.jvm.functions.Function0 onClose;
    public final androidx.compose.ui.Modifier modifier;

    public ComposeActionWrapper(kotlin.jvm.functions.Function0 onClose, androidx.compose.ui.Modifier modifier, int changed) {
        this.onClose = onClose;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer. p2 must be a non-null Integer, or the unboxing on the next line
        // throws NullPointerException.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The final argument is built from the fixed number 49 on every call, not from any value
        // given to the constructor.
        QuickBetSuccessKt.showQuickBetSuccess(this.onClose, this.modifier, composer, x2_2.a(49));
        return Unit.INSTANCE;
    }
}
