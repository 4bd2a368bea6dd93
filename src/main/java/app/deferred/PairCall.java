/*
 * Keeps two captured values and an index, and on invoke passes both values to one of three static
 * calls. The first field is typed Object and the second Serializable, so both a pair of Strings
 * and a List with an ArrayList fit the same fields.
 */
package app.deferred;

import com.braze.managers.y0_2;
import com.braze.models.inappmessage.InAppMessageHtmlBase;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PairCall implements Function0<Object> {
    public final int index;
    public final Object first;
    public final Serializable second;

    /**
     * The index comes last in the constructor, after both values.
     */
    public PairCall(Object f, Serializable s, int index) { this.index = index; this.first = f; this.second = s; }

    @Override
    public final Object invoke() {
        //Switch on captured index and return result
        switch (index) {
            case 0: {
                return com.braze.communication.dust.i_2.b((String) first, (String) second);
            }
            case 1: {
                return InAppMessageHtmlBase.n((String) first, (String) second);
            }
            default: {
                // Any index other than 0 or 1 casts first to List and second to ArrayList, so a
                // String pair given with such an index would fail with ClassCastException.
                return y0_2.a((List) first, (ArrayList) second);
            }
        }
    }
}
