/*
 * Function0 that runs one of three actions on its stored argument, chosen by kind.
 */
package app.startup;

import com.braze.images.g_2;
import com.braze.storage.z0_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.events.TicketAction;

public final class ArgThunk implements Function0 {
    public final Object arg;
    public final int kind;

    public ArgThunk(int kind, Object arg) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return z0_2.a(this.arg);
            }
            // Kind 1 treats arg as a callback and sends it the load-tickets action, returning Unit
            // rather than a computed value.
            case 1: {
                ((Function1)this.arg).invoke((Object)TicketAction.LoadTickets.INSTANCE);
                return Unit.a;
            }
            case 0: 
        }
        return g_2.a((String)this.arg);
    }
}
