package app.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that asks for more recommended events for one section.
 */
public final class OpenDrawerAction implements Function0 {
    public final ForYouElement2.RecommendedEvents source;
    public final Function1 onAction;

    public OpenDrawerAction(ForYouElement2.RecommendedEvents source, Function1 onAction) {
        this.source = source;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        ForYouElement2.RecommendedEvents recommendedEvents = source;
        // The event carries only the id of the captured RecommendedEvents section.
        ForYouEvent forYouEvent = new ForYouEvent.OnShowMoreRecommendedEventsClicked(recommendedEvents.id);
        onAction.invoke(forYouEvent);
        return Unit.INSTANCE;
    }
}
