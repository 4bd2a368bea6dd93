/*
 * Sends a save-button event carrying the current stake and selected freebet id to the captured
 * callback each time it is invoked.
 */
package app.quickbet.ui;

import app.quickbet.QuickBetInfos;
import app.quickbet.FreebetInfos;

import app.eventlist.BetSlipEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StakeChangedAction implements Function0 {
    public final QuickBetInfos quickBetInfos;
    public final FreebetInfos freebetInfos;
    /**
     * It receives the SaveButtonClick event built on each invoke.
     */
    public final Function1 onEvent;

    public StakeChangedAction(QuickBetInfos quickBetInfos, FreebetInfos freebetInfos, Function1 onEvent) {
        this.quickBetInfos = quickBetInfos;
        this.freebetInfos = freebetInfos;
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stake and bonus id are read when invoke runs, not at construction. A null selected id is
        // passed through as null.
        this.onEvent.invoke(new BetSlipEvent.SaveButtonClick(this.quickBetInfos.bet.getStake(), this.freebetInfos.selectedFreebetBonusId));
        return Unit.INSTANCE;
    }
}
