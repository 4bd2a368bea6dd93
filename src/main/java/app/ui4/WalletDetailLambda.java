package app.ui4;

import com.belmenix.app.entities.domain.Currency;
import com.belmenix.app.entities.domain.Wallets;

import runtime.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

/**
 * Calls WalletsList with the captured currency (title), wallets and modifier.
 */
public final class WalletDetailLambda implements Function2 {

    public final Currency title;
    public final Wallets wallets;
    public final Modifier modifier;
    public final int changed;

    public WalletDetailLambda(Currency title, Wallets wallets, Modifier modifier, int changed) {
        this.title = title;
        this.wallets = wallets;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR with 1 keeps every captured bit and sets bit 0, so 0 becomes 1 and 2 becomes 3. The
        // captured modifier is passed, so the defaults mask is 0.
        int flags = ChangedFlags.updateChangedFlags(this.changed | 1);
        WalletsOverviewKt.WalletsList(this.title, this.wallets, this.modifier, composer, flags, 0);
        return Unit.INSTANCE;
    }
}
