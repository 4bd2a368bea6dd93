/*
 * Holds a string and an index and, when invoked, passes the string to one of four static calls and
 * returns that call's result.
 */
package app.deferred;

import com.braze.BrazeUser;
import com.braze.models.inappmessage.InAppMessageHtmlBase;

import kotlin.jvm.functions.Function0;

public final class StringSelectCall implements Function0<Object> {
    public final int index;
    public final String text;

    /**
     * Arguments come in the same order as in StringCall, text then index; index 3 and every
     * unmatched value, negatives included, select the default.
     */
    public StringSelectCall(String text, int index) { this.index = index; this.text = text; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.communication.dust.i_2.d(text);
            case 1: return InAppMessageHtmlBase.o(text);
            case 2: return com.braze.storage.p_2.p(text);
            default: return BrazeUser.c(text);
        }
    }
}
