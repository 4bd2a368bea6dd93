/*
 * Stores an index and an argument and, on invoke, routes the argument into one of four actions:
 * two static calls, a call to d() on the argument itself, or a static call that also receives
 * Boolean.TRUE.
 */
package app.deferred;

import c6.d1_2;

import com.braze.enums.CardKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArgSwitchCall implements Function0<Object> {
    public final int index;
    public final Object arg;
    public ArgSwitchCall(int i, Object a) { this.index = i; this.arg = a; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.communication.dust.i_2.a((com.braze.communication.dust.i_2) arg);
            case 1: return com.braze.triggers.managers.h_2.c((String) arg);
            // Case 2 runs only for its effect on arg, so Unit is returned as the result.
            case 2: {
                ((d1_2) arg).d();
                return Unit.INSTANCE;
            }
            // The default passes Boolean.TRUE together with the CardKey on every call, and it also
            // catches any index outside 0 to 2.
            default: return com.braze.storage.p_2.a(Boolean.TRUE, (CardKey) (arg));
        }
    }
}
