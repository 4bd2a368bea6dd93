/*
 * Calls dismiss on the captured DialogHolder each time it is invoked, then returns Unit.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissLambda implements Function0 {
    public final /* synthetic */ DialogHolder dialog;

    public DismissLambda(DialogHolder dialog) {
        this.dialog = dialog;
    }

    @Override
    public Object invoke() {
        this.dialog.dismiss();
        return Unit.INSTANCE;
    }
}
