/*
 * Calls the stored callback with false when kind is 0, and with EventListEvent.OnScreenResume for
 * any other kind, returning Unit in both cases.
 */
package app.eventlist;

import app.events.EventListEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackTask implements Function0 {

    public final int kind;

    public final Function1 callback;

    public BooleanCallbackTask(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            // Every kind other than 0 lands here, so a kind of 5 also sends the resume event.
            default:
                this.callback.invoke(EventListEvent.OnScreenResume.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
