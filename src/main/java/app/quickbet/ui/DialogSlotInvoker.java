/*
 * Restart lambda that replays BetSlipComponents.BetActionButtons with the captured bet infos,
 * enabled flag, three no-argument callbacks and modifier.
 */
package app.quickbet.ui;

import androidx.compose.runtime.Composer;

import recompose.ChangedFlags;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.quickbet.QuickBetInfos;
import app.quickbet.FreebetInfos;

import androidx.compose.ui.Modifier;

public final class DialogSlotInvoker implements Function2 {
    public final QuickBetInfos host;
    public final FreebetInfos shape;
    /**
     * onConfirm, onCancel and onClose are handed on in this order, so swapping constructor
     * arguments would pass the callbacks into the wrong parameter positions of BetActionButtons.
     */
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final Function0 onClose;
    public final boolean enabled;
    public final Modifier modifier;
    public final int changedFlags;

    public DialogSlotInvoker(QuickBetInfos host, FreebetInfos shape, boolean enabled, Function0 onConfirm, Function0 onCancel, Function0 onClose, Modifier modifier, int changedFlags) {
        this.host = host;
        this.shape = shape;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.onClose = onClose;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) flagsArg).intValue();
        // The composer's own flag argument is discarded. changedFlags with its lowest bit forced
        // on is updated and passed instead; for example 6 becomes 7.
        BetSlipComponents.BetActionButtons(host, shape, enabled, onConfirm, onCancel, onClose, modifier, composer, ChangedFlags.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
