/*
 * Captures an amount, label, currency, modifier and changed bits, and on invoke renders
 * WalletsOverviewKt.WalletAmountRow with them and the given composer.
 */
package app.ui4;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

public final class AmountContentLambda implements Function2 {

    public final String label;
    public final String currency;
    public final double amount;
    public final Modifier modifier;
    public final int changed;

    /**
     * The constructor takes the amount and changed bits first, then the strings, so callers must
     * follow this order rather than the field order.
     */
    public AmountContentLambda(double amount, int changed, String label, String currency, Modifier modifier) {
        this.label = label;
        this.currency = currency;
        this.amount = amount;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR with 1 sets bit 0 and keeps the rest, so a captured 4 becomes 5.
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        WalletsOverviewKt.WalletAmountRow(this.amount, flags, composer, this.label, this.currency, this.modifier);
        return Unit.INSTANCE;
    }
}
