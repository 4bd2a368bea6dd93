/*
 * Turns a one-argument callback into a no-argument action whose payload depends on kind: kind 0
 * sends Boolean.FALSE, and any other kind sends the ScreenResumed event.
 */
package app.compose.content;

import app.events.SportsScreenEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackInvoker implements Function0 {
    public final Function1 callback;
    public final int kind;

    public BooleanCallbackInvoker(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Every non-zero kind takes the default branch, not just 1.
        switch (kind) {
            case 0:
                callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                callback.invoke(SportsScreenEvent.ScreenResumed.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
