package app.viewmodels;

import com.belmenix.app.entities.domain.event.BaseEvent;
import com.belmenix.app.entities.domain.event.EventId;
import com.belmenix.app.entities.domain.livecategories.LiveCategories;

import app.home.async.HomeStore;
import app.logging.AppLogger;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EventLookup implements Function1 {
    public final HomeViewModel store;

    public EventLookup(HomeViewModel homeViewModel) {
        this.store = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        EventId eventId = (EventId) obj;
        HomeStore homeStore = this.store.homeStore;
        int unbox_impl = eventId.unbox_impl();
        // Live categories are searched first, so a live event wins over a bestseller with the same
        // ID.
        BaseEvent event = ((LiveCategories) homeStore.liveEventsListManager.liveCategories.getValue()).findEventById_RmwvMkg(unbox_impl);
        if (event == null) {
            event = (BaseEvent) ((Map) homeStore.bestsellers.getValue()).get(EventId.box_impl(unbox_impl));
        }
        // Unknown IDs are logged but null is still returned, so callers must handle a null result.
        if (event == null) {
            AppLogger.INSTANCE.log("Unknown event with ID %s", eventId);
        }
        return event;
    }
}
