/*
 * Turns a BetId callback argument into a BetsOverviewEvent.BetClicked carrying the unboxed id,
 * sends it to the stored onEvent handler, and returns Unit.
 */
package app.bets.list;

import com.belmenix.app.entities.domain.BetId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BetIdClickHandler implements Function1 {
    public final Function1 onEvent;

    public BetIdClickHandler(Function1 onEvent) {
        this.onEvent = onEvent;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object betId) {
        // The argument must be a BetId; any other type fails this cast with ClassCastException.
        BetId id = (BetId) betId;
        BetsOverviewEvent.BetClicked event = new BetsOverviewEvent.BetClicked(id.unbox_impl());
        this.onEvent.invoke(event);
        return Unit.INSTANCE;
    }
}
