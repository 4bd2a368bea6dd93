/*
 * Sends one event to the captured callback and returns Unit. Kind 0 sends a new UiEvent(0), and
 * any other kind sends the OnScreenResume singleton.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import screen.ScreenEvent;

public final class ResultCallbackInvoker implements Function0 {
    public final int kind;
    public final Function1 callback;

    public ResultCallbackInvoker(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // A new UiEvent is made on each call, so a callback that compares events by
                // identity sees a different object every time.
                UiEvent event = new UiEvent(0);
                this.callback.invoke(event);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(ScreenEvent.OnScreenResume.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
