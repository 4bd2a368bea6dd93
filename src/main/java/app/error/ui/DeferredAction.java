/*
 * Wraps a deferred call as a no-argument function whose behaviour depends on kind. Kind 0 hands a
 * UiError to a callback, and any other kind passes a class and an object to a static call and
 * returns its result.
 */
package app.error.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public DeferredAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // 0: pass the error to the callback
            case 0: {
                ((Function1) first).invoke((UiError) second);
                return Unit.INSTANCE;
            }
            default: {
                // Any kind other than 0 needs a Class in first, or this cast throws
                // ClassCastException.
                Class cls = (Class) first;
                Object obj = second;

                return com.braze.events.d_2.a(cls, obj);
            }
        }
    }
}
