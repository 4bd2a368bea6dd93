/*
 * Captures a string and an index and, on invoke, passes the string to one of three static calls.
 */
package app.deferred;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class StringCall implements Function0<Object> {
    public final int index;
    public final String text;

    /**
     * Text is the first constructor parameter and index the second; any index other than 0 or 1
     * uses the default call.
     */
    public StringCall(String text, int index) { this.index = index; this.text = text; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.communication.dust.i_2.c(text);
            case 1: return com.braze.storage.p_2.m(text);
            default: return BrazeUser.q(text);
        }
    }
}
