/*
 * Replays a TransactionHeader call with a stored bet state, title, instant and modifier, so the
 * header can be drawn again through a two-argument function.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.BetState;

import runtime.ChangedFlags;

import java.time.Instant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BetStatusLambda implements Function2 {
    public final String title;
    public final int changed;
    /**
     * Forwarded without conversion; this class does no time-zone handling.
     */
    public final Instant date;
    public final BetState betState;
    public final Modifier modifier;

    public BetStatusLambda(BetState betState, String str, Instant instant, Modifier modifier2, int i) {
        this.betState = betState;
        this.title = str;
        this.date = instant;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is added to the stored flags; a stored 4 goes to updateChangedFlags as 5.
        AccountStatementComposablesKt.TransactionHeader(this.betState, this.title, this.date, this.modifier, composer, ChangedFlags.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
