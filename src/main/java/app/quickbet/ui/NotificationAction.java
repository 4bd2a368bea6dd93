/*
 * Runs one of three actions, picked by a selector, on its single stored argument. It either sends
 * a close event to a callback or returns a value computed from a String or a conversation message.
 */
package app.quickbet.ui;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazeNotificationStyleFactory;

import app.eventlist.BetSlipEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationAction implements Function0 {
    // Chooses which action this instance performs
    public final int selector;
    /**
     * A Function1 for selector 0, a String for 1, and a ConversationMessage for all other
     * selectors.
     */
    public final Object argument;

    public NotificationAction(int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                ((Function1) this.argument).invoke(BetSlipEvent.CloseComponentClick.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                // Selector 1 requires a String argument.
                return DefaultBrazeImageLoader.a((String) this.argument);
            default:
                // Any selector other than 0 or 1 reaches this branch.
                return BrazeNotificationStyleFactory.Companion
                        .r((BrazeNotificationPayload.ConversationMessage) this.argument);
        }
    }
}
