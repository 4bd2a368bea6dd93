package app.deferred;

import app.betdetail.BetDetailScreenEvent;
import app.events.BetDetailScreenComposeEvent;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// One-arg capture dispatcher: switch on the captured
// index and return as Object so callers can
// cast to the expected type.

public final class ArgCall implements Function0<Object> {
    public final int index;
    public final Object arg;
    public ArgCall(int i, Object a) { this.index = i; this.arg = a; }

    @Override
    public final Object invoke() {
        // switch on captured index and perform expected
        // call
        switch (index) {
            // If arg is not an Exception, the cast throws ClassCastException when invoke runs, not
            // when the object is built.
            case 0: return com.braze.communication.dust.d_2.a((Exception) arg);
            case 1: return com.braze.managers.w_2.b((com.braze.models.n_2) arg);
            // Every other index passes the load-details event to the callback held in the state
            // holder, then returns Unit.
            default: {
                ((Function1) ((MutableState) arg).getValue()).invoke(new BetDetailScreenComposeEvent(BetDetailScreenEvent.OnLoadBetDetails));
                return Unit.INSTANCE;
            }
        }
    }
}
