/*
 * Turns a CloseTicket into a confirmation popup request. Each invoke wraps the captured ticket in
 * a new PopupEvent.ConfirmDisplay and passes it to the captured EventConsumer, so confirming and
 * closing are left to whoever consumes that event.
 */
package app.main;

import com.belmenix.app.entities.domain.CloseTicket;

import app.events.EventConsumer;
import app.events.PopupEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CloseTicketAction implements Function0 {

    public final EventConsumer eventConsumer;

    public final CloseTicket closeTicket;

    public CloseTicketAction(final EventConsumer pEventConsumer, final CloseTicket pCloseTicket) {
        eventConsumer = pEventConsumer;
        closeTicket = pCloseTicket;
    }

    @Override
    public final Object invoke() {
        final PopupEvent.ConfirmDisplay confirmDisplay = new PopupEvent.ConfirmDisplay(closeTicket);
        eventConsumer.accept(confirmDisplay);
        return Unit.INSTANCE;
    }
}
