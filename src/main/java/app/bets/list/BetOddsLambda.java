/*
 * Holds a bet, its odds format, a label and a modifier, and on each invocation draws them with
 * BetListItemKt.BetListItem using the Composer passed as the first argument.
 */
package app.bets.list;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.Bet;
import com.belmenix.app.entities.domain.OddsFormat;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetOddsLambda implements Function2 {
    public final Bet bet;
    public final String label;
    public final OddsFormat oddsFormat;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * Parameters arrive in the order bet, oddsFormat, label, modifier, which differs from the
     * field declaration order but matches the argument order of the call in invoke.
     */
    public BetOddsLambda(Bet bet, OddsFormat oddsFormat, String label, androidx.compose.ui.Modifier modifier, int changed) {
        this.bet = bet;
        this.oddsFormat = oddsFormat;
        this.label = label;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changedBits = x2_2.a(1);
        BetListItemKt.BetListItem(this.bet, this.oddsFormat, this.label, this.modifier, composer, changedBits);
        return Unit.INSTANCE;
    }
}
