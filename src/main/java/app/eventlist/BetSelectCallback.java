/*
 * A no-argument action that reads the bet-select data from the stored EventBetInfoData and hands
 * it to the stored callback, returning Unit.
 */
package app.eventlist;

import com.belmenix.app.entities.domain.EventBetInfoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BetSelectCallback implements Function0 {

    public final Function1 callback;

    public final EventBetInfoData eventBetInfoData;

    public BetSelectCallback(Function1 callback, EventBetInfoData eventBetInfoData) {
        this.callback = callback;
        this.eventBetInfoData = eventBetInfoData;
    }

    @Override
    public final Object invoke() {
        // The data is read when invoke runs, not at construction, so the callback gets whatever
        // getBetSelectData returns at that moment.
        this.callback.invoke(this.eventBetInfoData.getBetSelectData());
        return Unit.INSTANCE;
    }
}
