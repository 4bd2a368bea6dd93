/*
 * No-argument callback that sends one fixed event to the wrapped callback and returns Unit. Kind 0
 * sends DialogResult.Cancelled; every other kind sends the refresh-odds button event.
 */
package app.ui.lambdas;

import app.eventlist.BetSlipEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultDispatcher implements Function0 {
    public final int kind;
    public final Function1 callback;

    /**
     * kind is not checked, so any value other than 0 selects the refresh-odds event.
     */
    public ResultDispatcher(int kind, Function1 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                DialogResult event = DialogResult.Cancelled;
                callback.invoke(event);
                return Unit.INSTANCE;
            default:
                BetSlipEvent.RefreshOddsButtonClick event1 = BetSlipEvent.RefreshOddsButtonClick.INSTANCE;
                callback.invoke(event1);
                return Unit.INSTANCE;
        }
    }
}
