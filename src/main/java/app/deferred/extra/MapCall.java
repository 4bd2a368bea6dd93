/*
 * Passes a captured argument to one of two static calls, picked by index, when invoked.
 */
package app.deferred.extra;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;

public final class MapCall implements Function0<Object> {
    public final int index;
    public final Object arg;
    public MapCall(int i, Object a) { this.index = i; this.arg = a; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.triggers.actions.c_2.c((com.braze.triggers.events.b_2) arg);
            // Every index except 0 casts arg to LinkedHashMap, so an argument that is not a map
            // fails here with ClassCastException.
            default: return com.braze.triggers.managers.h_2.a((LinkedHashMap) arg);
        }
    }
}
