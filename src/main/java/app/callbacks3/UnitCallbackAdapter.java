/*
 * Adapts a one-argument screen-event handler into a no-argument callback. Each run sends
 * TopLinksAction.OnScreenResume to the handler and returns Unit.
 */
package app.callbacks3;

import app.events.TopLinksAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UnitCallbackAdapter implements Function0 {
    public final Function1 $callback;

    public UnitCallbackAdapter(Function1 callback) {
        this.$callback = callback;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$callback.invoke(TopLinksAction.OnScreenResume.INSTANCE);
        return Unit.INSTANCE;
    }
}
