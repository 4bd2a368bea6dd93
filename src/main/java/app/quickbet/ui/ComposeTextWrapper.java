/*
 * Holds a title, message, dismiss callback and modifier, and shows the error dialog composable
 * with them whenever it is invoked with a Composer.
 */
package app.quickbet.ui;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeTextWrapper implements Function2 {
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final androidx.compose.ui.Modifier modifier;
    public final String title;
    public final String message;

    /**
     * The constructor takes its integer first, in a different order from the other wrappers here,
     * and keeps only the two strings, the callback and the modifier.
     */
    public ComposeTextWrapper(int changed, String title, String message, kotlin.jvm.functions.Function0 onDismiss, androidx.compose.ui.Modifier modifier) {
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.title = title;
        this.message = message;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer and p2 a non-null Integer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // showErrorDialog takes its arguments in a different order: the constant x2_2.a(1) comes
        // first and the Composer second, then title, message, callback and modifier.
        ErrorDialogKt.showErrorDialog(x2_2.a(1), composer, this.title, this.message, this.onDismiss, this.modifier);
        return Unit.INSTANCE;
    }
}
