/*
 * Resolves an EventId to its event by searching the live categories first and falling back to the
 * bestsellers map, with both read from the view model's home store each time it is called.
 */
package app.home.async;

import app.viewmodels.HomeViewModel;
import app.viewmodels.LiveCategoriesKt;

import com.belmenix.app.entities.domain.event.BaseEvent;
import com.belmenix.app.entities.domain.event.EventId;
import com.belmenix.app.entities.domain.event.live.LiveEvent;
import com.belmenix.app.entities.domain.livecategories.LiveCategories;

import kotlin.jvm.functions.Function1;

public final class EventLookup implements Function1<EventId, BaseEvent> {

    public final HomeViewModel homeViewModel;

    public EventLookup(HomeViewModel homeViewModel) {
        this.homeViewModel = homeViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final BaseEvent invoke(EventId eventId) {
        HomeStateManager store = this.homeViewModel.getHomeStore();
        // The live categories are read at call time, not at construction, so every lookup uses the
        // store's current value.
        LiveCategories liveCategories = store.getLiveEventsListManager().getLiveCategories().getValue();
        LiveEvent liveEvent = LiveCategoriesKt.findEvent(liveCategories, eventId);
        if (liveEvent == null) {
            // not a live event: look the id up in the view model's event map
            return store.getBestsellers().getValue().get(eventId);
        }
        // A live match is returned even if the same id is also in the bestsellers map.
        return liveEvent;
    }
}
