/*
 * Dispatches on kind to one of three actions. Kind 0 calls a Function1 target with false, kind 1
 * calls it with EventListEvent.OnScreenPause, and any other kind returns the result of a_2.f on a
 * String target.
 */
package app.eventlist;

import app.events.EventListEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BooleanCallbackOrEventTask implements Function0 {

    public final int kind;

    /**
     * This is a Function1 for kinds 0 and 1 and a String for any other kind; invoke casts it to
     * match.
     */
    public final Object target;

    public BooleanCallbackOrEventTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.target).invoke(Boolean.FALSE);
                return Unit.INSTANCE;
            case 1:
                ((Function1) this.target).invoke(EventListEvent.OnScreenPause.INSTANCE);
                return Unit.INSTANCE;
            default:
                return com.braze.models.outgoing.event.a_2.f((String) this.target);
        }
    }
}
