/*
 * Holds the arguments for BetDetailOverviewKt.BetStateHeader and repeats that call with a given
 * Composer. BetDetailContent calls the same function after working out the state, system flag and
 * padded modifier itself.
 */
package app.betdetail;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.BetState;

import f1.x2_2;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BetStateContent implements Function2 {
    public final String betTypeText;
    public final Instant pointInTime;
    public final BetState state;
    /**
     * Used exactly as given. Unlike BetDetailContent, this class makes no BetType check.
     */
    public final boolean isSystemBet;
    public final androidx.compose.ui.Modifier modifier;

    public BetStateContent(String betTypeText, Instant pointInTime, BetState state, boolean isSystemBet, androidx.compose.ui.Modifier modifier, int i) {
        this.betTypeText = betTypeText;
        this.pointInTime = pointInTime;
        this.state = state;
        this.isSystemBet = isSystemBet;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flags are built from the constant 1, not from the second invoke argument.
        int changedFlags = x2_2.a(1);
        BetDetailOverviewKt.BetStateHeader(this.betTypeText, this.pointInTime, this.state, this.isSystemBet, this.modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
