package app.home.async;

import com.belmenix.app.entities.domain.event.BaseEvent;
import com.belmenix.app.entities.domain.event.EventId;
import com.belmenix.app.entities.domain.event.live.LiveEvent;
import com.belmenix.app.entities.domain.livecategories.LiveCategories;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Resolves an event id to an event, checking the live categories first and then the view model's
 * bestsellers map.
 */
public final class EventLookup implements Function1 {

    public final HomeViewModel homeViewModel;

    public final LiveCategories liveCategories;

    public EventLookup(LiveCategories liveCategories, HomeViewModel homeViewModel) {
        this.liveCategories = liveCategories;
        this.homeViewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object id) {
        EventId eventId = (EventId) id;
        int idRaw = eventId.unbox_impl();
        // A null result here means the id is not a live event. The map lookup can also return null
        // when the id has no entry.
        LiveEvent liveEvent = this.liveCategories.findEventById_RmwvMkg(idRaw);
        BaseEvent baseEvent = liveEvent != null ? liveEvent : null;
        if (baseEvent == null) {
            // not a live event: look the id up in the view model's event map
            return (BaseEvent) ((Map) this.homeViewModel.bestsellers.getValue()).get(eventId);
        }
        return baseEvent;
    }
}
