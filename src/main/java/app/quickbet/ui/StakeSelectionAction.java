package app.quickbet.ui;

import app.quickbet.JalvedorInfos;

import app.eventlist.JalveDorEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Sends a delete click for the bet identified by the captured jalvedor infos.
 */
public final class StakeSelectionAction implements Function0 {
    public final JalvedorInfos jalvedorInfos;
    public final Function1 onEvent;

    public StakeSelectionAction(JalvedorInfos jalvedorInfos, Function1 onEvent) {
        this.jalvedorInfos = jalvedorInfos;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        JalvedorInfos infos = this.jalvedorInfos;
        // Ids are passed in the order event, outcome, market, which must match
        // DeleteBetButtonClick's constructor.
        this.onEvent.invoke(new JalveDorEvent.DeleteBetButtonClick(infos.eventId, infos.outcomeId, infos.marketId));
        return Unit.INSTANCE;
    }
}
