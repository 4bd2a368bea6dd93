/*
 * Captures the arguments of a BetCard call so that the call can be replayed later as a
 * two-argument function of a Composer and an Integer. Each invoke passes the stored container,
 * event callback and modifier to BetCardKt.BetCard along with recomputed flags, and returns Unit.
 */
package app.eventlist;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.quickbet.QuickBetContainer;

import runtime.ChangedFlags;

import androidx.compose.ui.Modifier;

public final class BetInfoDisplayComposable implements Function2 {

    public final QuickBetContainer quickBetContainer;

    /**
     * These are the flags given at construction. Invoke sets bit 0 on them before passing them
     * through ChangedFlags.update, so a stored 4 becomes 5.
     */
    public final int changed;

    public final Function1 onEvent;

    public final Modifier modifier;

    public BetInfoDisplayComposable(QuickBetContainer quickBetContainer, Function1 onEvent, Modifier modifier, int changed) {
        this.quickBetContainer = quickBetContainer;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        int changedFlags = ChangedFlags.update(this.changed | 1);
        QuickBetContainer quickBetContainer = this.quickBetContainer;
        Function1 onEvent = this.onEvent;
        Modifier modifier = this.modifier;
        BetCardKt.BetCard(quickBetContainer, onEvent, modifier, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
