/*
 * Captures the arguments of one TransactionAmount call so the amount row can be drawn again
 * through a two-argument function taking a Composer and an Integer; invoke replays the stored
 * values and returns Unit.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.BetId;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BetActionLambda implements Function2 {
    public final BetId betId;
    /**
     * Change flags from the original call; invoke sets bit 0 before handing them to
     * updateChangedFlags, so a stored 6 is passed as 7.
     */
    public final int changed;
    public final Function0 onDismiss;
    public final Function1 onAction;
    public final boolean showMenu;
    public final Modifier modifier;
    public final String amount;

    public BetActionLambda(String str, boolean z, BetId betId, Function1 function1, Function0 function0, Modifier modifier2, int i) {
        this.amount = str;
        this.showMenu = z;
        this.betId = betId;
        this.onAction = function1;
        this.onDismiss = function0;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        AccountStatementComposablesKt.TransactionAmount(this.amount, this.showMenu, this.betId, this.onAction, this.onDismiss, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
