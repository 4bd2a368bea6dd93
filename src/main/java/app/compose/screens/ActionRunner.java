/*
 * A zero-argument action whose kind, fixed at construction, chooses the branch and how payload is
 * cast. Kind 0 sends FormEvent.SaveClicked to a Function1 and returns Unit. Kind 2 triggers a
 * WidgetNode's handler and returns true. The other kinds forward payload to static calls and
 * return their result.
 */
package app.compose.screens;

import com.braze.push.BrazeFirebaseMessagingService;

import app.events.FormEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import widgets.WidgetNode;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final Object payload;

    public ActionRunner(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.payload).invoke(FormEvent.SaveClicked.INSTANCE);
                return Unit.INSTANCE;
            case 1:
                return BrazeFirebaseMessagingService.Companion.c((String) this.payload);
            case 2:
                ((WidgetNode) this.payload).handler.trigger();
                return Boolean.TRUE;
            default:
                return com.braze.s_2.a((Function0) this.payload);
        }
    }
}
