/*
 * Sends a delete-bet event built from the captured bet slip infos to the event callback whenever
 * it is invoked.
 */
package app.quickbet.ui;

import app.quickbet.QuickBetInfos;

import app.eventlist.BetSlipEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends a delete click for the bet identified by the captured bet slip infos.
 */
public final class StakeSelectionAction implements Function0 {
    public final QuickBetInfos quickBetInfos;
    public final Function1 onEvent;

    public StakeSelectionAction(QuickBetInfos quickBetInfos, Function1 onEvent) {
        this.quickBetInfos = quickBetInfos;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The ids are read from the infos object at invoke time.
        QuickBetInfos infos = this.quickBetInfos;
        // The ids must stay in this order, event, outcome, then market, to match the event's
        // constructor.
        this.onEvent.invoke(new BetSlipEvent.DeleteBetButtonClick(infos.eventId, infos.outcomeId, infos.marketId));
        return Unit.INSTANCE;
    }
}
