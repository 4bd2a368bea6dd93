package app.lazylist;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Click handler that sends an OpenWebUrl event for the footer link.
 */
public final class OpenSheetAction implements Function0 {
    public final ForYouScreenData owner;
    public final Function1 onAction;

    public OpenSheetAction(ForYouScreenData owner, Function1 onAction) {
        this.owner = owner;
        this.onAction = onAction;
    }

    @Override
    public final Object invoke() {
        ForYouScreenData forYouScreenData = owner;
        // The URL is read through owner each time the action runs, not copied when it is built.
        ForYouEvent forYouEvent = new ForYouEvent.OpenWebUrl(forYouScreenData.greeceHcgFooter.url);
        onAction.invoke(forYouEvent);
        return Unit.INSTANCE;
    }
}
