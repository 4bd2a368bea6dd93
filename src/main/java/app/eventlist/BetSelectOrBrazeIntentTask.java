/*
 * One function class serves two unrelated actions, chosen by kind. Kind 0 passes bet-select data
 * to a callback, and any other kind returns the result of Braze.m0 on an Intent and a Braze
 * instance.
 */
package app.eventlist;

import android.content.Intent;

import com.braze.Braze;
import com.belmenix.app.entities.domain.EventBetInfoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class BetSelectOrBrazeIntentTask implements Function0 {

    public final int kind;

    /**
     * The types of first and second depend on kind. For 0 they are a Function1 and an
     * EventBetInfoData; otherwise they are an Intent and a Braze. A mismatch throws
     * ClassCastException in invoke.
     */
    public final Object first;

    public final Object second;

    public BetSelectOrBrazeIntentTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((Function1) this.first).invoke(((EventBetInfoData) this.second).getBetSelectData());
                return Unit.INSTANCE;
            default:
                return Braze.m0((Intent) this.first, (Braze) this.second);
        }
    }
}
