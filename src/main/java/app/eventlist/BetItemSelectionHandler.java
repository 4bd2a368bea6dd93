/*
 * Turns a Boolean selection value into an EventItemAction.EventClick for one stored event item and
 * forwards that action to a callback.
 */
package app.eventlist;

import com.belmenix.app.entities.domain.EventItemData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BetItemSelectionHandler implements Function1 {

    public final Function1 callback;

    public final EventItemData eventItemData;

    public BetItemSelectionHandler(Function1 callback, EventItemData eventItemData) {
        this.callback = callback;
        this.eventItemData = eventItemData;
    }

    @Override
    public final Object invoke(Object value) {
        // A non-Boolean argument throws ClassCastException here, and null throws
        // NullPointerException on unboxing.
        boolean selected = ((Boolean) value).booleanValue();
        this.callback.invoke(new EventItemAction.EventClick(this.eventItemData.getId_vMPRDLg(), selected));
        return Unit.INSTANCE;
    }
}
