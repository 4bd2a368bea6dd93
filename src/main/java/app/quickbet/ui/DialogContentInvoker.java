/*
 * Restart lambda that reinvokes BetSlipComponents.BetInfoSection with the quick-bet info, freebet
 * info, enabled flag, dismiss callback and modifier captured at construction.
 */
package app.quickbet.ui;

import androidx.compose.runtime.Composer;

import recompose.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.quickbet.QuickBetInfos;
import app.quickbet.FreebetInfos;

import androidx.compose.ui.Modifier;

public final class DialogContentInvoker implements Function2 {
    public final QuickBetInfos host;
    public final FreebetInfos shape;
    public final Function1 onDismiss;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;

    public DialogContentInvoker(QuickBetInfos host, FreebetInfos shape, boolean enabled, Function1 onDismiss, Modifier modifier, int changedFlags) {
        this.host = host;
        this.shape = shape;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The incoming flag argument is ignored. The stored changedFlags, with bit 0 set, is run
        // through ChangedFlags.updateChangedFlags, so a stored 0 is passed as
        // updateChangedFlags(1) and a stored 1 gives the same call.
        BetSlipComponents.BetInfoSection(host, shape, enabled, onDismiss, modifier, composer, ChangedFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
