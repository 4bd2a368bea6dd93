/*
 * Adapts a no-argument callback to a one-argument handler: whatever Throwable arrives, including
 * null, the callback runs once and Unit is returned.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ErrorCallbackHandler implements Function1 {
    public final Function0 callback;

    public ErrorCallbackHandler(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable it = (Throwable) obj;
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
