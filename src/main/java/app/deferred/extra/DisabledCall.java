/*
 * Returns the result of one of two static calls, chosen by index, when invoked, and throws
 * IllegalStateException for any other index.
 */
package app.deferred.extra;

import com.braze.models.inappmessage.MessageButton;

import kotlin.jvm.functions.Function0;

public final class DisabledCall implements Function0<Object> {
    public final int index;
    public DisabledCall(int i) { this.index = i; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.triggers.actions.c_2.f();
            case 1: return MessageButton.c();
            // Indices outside 0 and 1 never return a value; the "Disabled" exception is their only
            // outcome.
            default: throw new IllegalStateException("Disabled");
        }
    }
}
