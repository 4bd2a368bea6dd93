/*
 * Redraws a bet state icon by calling betStateIcon with a stored bet state, modifier, tint and
 * defaults mask from inside a Composer-taking function.
 */
package app.accountstatement.ui;

import androidx.compose.runtime.Composer;

import com.belmenix.app.entities.domain.BetState;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BetStateLambda implements Function2 {
    /**
     * Held as a raw long and passed unchanged as betStateIcon's third argument.
     */
    public final long tint;
    public final BetState betState;
    /**
     * Defaults mask forwarded untouched as the last argument, kept apart from the change flags,
     * which are built from the constant 1.
     */
    public final int defaults;
    public final Modifier modifier;

    public BetStateLambda(BetState betState, Modifier modifier2, long j, int i, int i10) {
        this.betState = betState;
        this.modifier = modifier2;
        this.tint = j;
        this.defaults = i10;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags = ChangedFlags.updateChangedFlags(1);
        BetStateIconKt.betStateIcon(this.betState, this.modifier, this.tint, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
