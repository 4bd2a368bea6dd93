/*
 * Runs an action chosen by kind, with payload cast to suit that kind. Kind 0 sends a UiEvent(1) to
 * a Function1 payload. Kind 1 passes the Selected input action to the handler of an event-screen
 * callbacks payload. Kinds 2 and above hand the payload to static Braze companion calls and return
 * whatever those calls return.
 */
package app.compose.content;

import com.braze.models.push.BrazeNotificationPayload;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.ContentCardsDataStoreProvider$Companion;

import events.EventAction;
import events.EventScreen;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object payload;

    public ActionRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.payload).invoke(new UiEvent(1));
                return Unit.INSTANCE;
            case 1:
                ((EventScreen.Content.Callbacks) this.payload).handler.handle(EventAction.Input.Selected.INSTANCE);
                return Unit.INSTANCE;
            case 2:
                return BrazePushReceiver.Companion.w((BrazeNotificationPayload) this.payload);
            // Every kind from 3 upward lands here and passes the raw payload on.
            default:
                return ContentCardsDataStoreProvider$Companion.a(this.payload);
        }
    }
}
