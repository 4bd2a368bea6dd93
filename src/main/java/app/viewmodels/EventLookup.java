/*
 * Resolves an EventId to a BaseEvent from the home store, reading the current live categories
 * first and the bestsellers map second, so a live entry wins when both hold the id.
 */
package app.viewmodels;

import com.belmenix.app.entities.domain.event.BaseEvent;
import com.belmenix.app.entities.domain.event.EventId;
import com.belmenix.app.entities.domain.livecategories.LiveCategories;

import app.home.async.HomeStateManager;
import app.webcookie.AppLogger;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class EventLookup implements Function1<EventId, BaseEvent> {
    public final HomeViewModel store;

    public EventLookup(HomeViewModel homeViewModel) {
        this.store = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final BaseEvent invoke(EventId eventId) {
        HomeStateManager homeStore = this.store.getHomeStore();
        BaseEvent event = LiveCategoriesKt.findEvent((LiveCategories) homeStore.getLiveEventsListManager().getLiveCategories().getValue(), eventId);
        if (event == null) {
            event = (BaseEvent) ((Map) homeStore.getBestsellers().getValue()).get(eventId);
        }
        // A null from both sources is logged with the id and still returned, so callers must
        // handle a missing event.
        if (event == null) {
            AppLogger.Logger.d("Unknown event with ID %s", eventId);
        }
        return event;
    }
}
