/*
 * Captures a currency, wallets, a click callback, a modifier and changed bits; invoke casts its
 * first argument to Composer, sets bit 0 of the changed bits and forwards everything to the
 * deposit card.
 */
package app.ui4;

import com.belmenix.app.entities.domain.Currency;
import com.belmenix.app.entities.domain.Wallets;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

/**
 * Calls WalletsDepositCard with the captured currency (title), wallets, click handler, modifier and flags.
 */
public final class WalletLambda implements Function2 {

    public final Currency title;
    public final Wallets wallets;
    public final Function0 onClick;
    public final Modifier modifier;
    /**
     * Supplied by the creator; only invoke reads it, ORed with 1 before updateChangedFlags.
     */
    public final int changed;

    public WalletLambda(Currency title, Wallets wallets, Function0 onClick, Modifier modifier, int changed) {
        this.title = title;
        this.wallets = wallets;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // For a captured 4 the OR gives 5; a captured 1 stays 1.
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        WalletsOverviewKt.WalletsDepositCard(this.title, this.wallets, this.onClick, this.modifier, composer, flags);
        // Function2 needs an Object result, so Kotlin's Unit singleton is returned.
        return Unit.INSTANCE;
    }
}
