/*
 * A no-argument callback that sends one fixed event object to the wrapped callback and returns
 * Unit; kind picks which event is sent.
 */
package app.ui.actions;

import app.events.ReloadDataOnScreenResume;
import app.events.TicketAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class EventDispatcher implements Function0 {
    public final int kind;
    public final Function1 callback;

    public EventDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        // Only kind 0 sends the screen-resume reload event; every other kind, including negative
        // values, falls through to the contact-center action.
        switch (this.kind) {
            case 0:
                ReloadDataOnScreenResume event = ReloadDataOnScreenResume.INSTANCE;
                callback.invoke(event);
                return Unit.INSTANCE;
            default:
                TicketAction.OpenContactCenter event1 = TicketAction.OpenContactCenter.INSTANCE;
                callback.invoke(event1);
                return Unit.INSTANCE;
        }
    }
}
