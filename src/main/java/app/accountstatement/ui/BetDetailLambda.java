/*
 * Holds the arguments of a TransactionDetails call and replays them whenever it is invoked with a
 * Composer, so the transaction details are drawn again from exactly the captured values. Nothing
 * is recomputed between invocations.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.BetState;

import runtime.ChangedFlags;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BetDetailLambda implements Function2 {
    public final String title;
    public final int changed;
    public final Function0 onClick;
    public final String amount;
    public final BetState betState;
    public final Modifier modifier;
    public final Instant date;
    public final boolean highlighted;
    public final boolean expanded;

    /**
     * Parameters arrive in the order TransactionDetails takes them and are forwarded one-to-one,
     * so swapping the two Strings or the two booleans at a call site would still compile but feed
     * the wrong slots.
     */
    public BetDetailLambda(BetState betState, String str, Instant instant, boolean z, String str2, boolean z10, Function0 function0, Modifier modifier2, int i) {
        this.betState = betState;
        this.title = str;
        this.date = instant;
        this.highlighted = z;
        this.amount = str2;
        this.expanded = z10;
        this.onClick = function0;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is OR-ed into the stored flags first; a stored 0 reaches updateChangedFlags as 1.
        AccountStatementComposablesKt.TransactionDetails(this.betState, this.title, this.date, this.highlighted, this.amount, this.expanded, this.onClick, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
