package app.compose.content;

import com.belmenix.app.entities.domain.event.BaseEvent;
import com.belmenix.app.entities.domain.event.EventId;
import com.belmenix.app.viewmodels.ForYouViewModel;

import logging.AppLogger;
import semantics.ConstraintSetBuilder;
import semantics.SemanticsModifiers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Serves two roles selected by kind. Kind 0 takes a string payload and writes role 0 and that
 * string as the content description into a semantics builder. Any other kind looks up an EventId
 * through the view model's getEventById, passing the unboxed id, and returns the event it finds.
 */
public final class EventLookup implements Function1 {
    public final int kind;
    public final Object payload;

    public EventLookup(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                final String target = (String) payload;
                ConstraintSetBuilder builder = (ConstraintSetBuilder) param;

                SemanticsModifiers.setRole(builder, 0);
                SemanticsModifiers.setContentDescription(builder, target);

                return Unit.INSTANCE;
            }
            default: {
                final ForYouViewModel viewModel = (ForYouViewModel) payload;
                EventId eventId = (EventId) param;

                BaseEvent event = viewModel.getEventById(eventId.unbox_impl());

                // A missing event is only logged with its id and null is still returned, so
                // callers must handle null.
                if (event == null) {
                    AppLogger.instance.log("Unknown event with ID %s", eventId);
                }

                return event;
            }
        }
    }
}
