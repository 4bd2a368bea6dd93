/*
 * Wraps one captured argument so that a later invoke runs one of three actions picked by index: a
 * static call with the argument, running the argument as a callback, or a static call taking it as
 * a String.
 */
package app.deferred;

import com.braze.managers.y0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ArgCallback implements Function0<Object> {
    public final int index;
    public final Object arg;

    public ArgCallback(int index, Object arg) { this.index = index; this.arg = arg; }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: return com.braze.communication.dust.i_2.c((com.braze.communication.dust.i_2) arg);
            // Case 1 treats arg as a no-argument callback, drops whatever it yields and returns
            // Unit.
            case 1: {
                ((Function0<Unit>) (arg)).invoke();
                return Unit.INSTANCE;
            }
            // Every index other than 0 and 1 falls through here, so arg must then be a String or
            // the cast throws ClassCastException.
            default: return y0_2.b((String) arg);
        }
    }
}
