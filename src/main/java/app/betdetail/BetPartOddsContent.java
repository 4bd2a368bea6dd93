/*
 * Wraps a call to BetDetailOverviewKt.BetPartOdds. The constructor captures the active flag, bet
 * part, odds format and modifier. Each invoke passes them on unchanged with the supplied Composer.
 */
package app.betdetail;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.BetPart;
import com.belmenix.app.entities.domain.OddsFormat;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetPartOddsContent implements Function2 {
    /**
     * This is passed as the first argument of BetPartOdds and is not read anywhere else in this
     * class.
     */
    public final boolean isActive;
    public final BetPart betPart;
    public final OddsFormat oddsFormat;
    public final androidx.compose.ui.Modifier modifier;

    public BetPartOddsContent(boolean isActive, BetPart betPart, OddsFormat oddsFormat, androidx.compose.ui.Modifier modifier, int i) {
        this.isActive = isActive;
        this.betPart = betPart;
        this.oddsFormat = oddsFormat;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are built from the constant 1 rather than from the second invoke argument.
        int changedFlags = x2_2.a(1);
        BetDetailOverviewKt.BetPartOdds(this.isActive, this.betPart, this.oddsFormat, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
