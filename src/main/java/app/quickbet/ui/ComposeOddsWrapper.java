/*
 * Captures every argument of the bet slip section composable, including the two integer flags.
 * When invoked with a Composer, it feeds them back unchanged apart from forcing the low bit of
 * changed.
 */
package app.quickbet.ui;

import app.quickbet.QuickBetInfos;
import app.quickbet.FreebetInfos;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays BetSlipComponents.BetSlipSection with everything captured at construction, including
 * both changed and defaults.
 */
public final class ComposeOddsWrapper implements Function2 {
    public final QuickBetInfos quickBetInfos;
    public final FreebetInfos freebetInfos;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    public final boolean visible;
    public final Function1 onEvent;
    /**
     * Kept so the same flag word, with bit 0 set, reaches the composable on every replay.
     */
    public final int changed;
    /**
     * Passed through exactly as stored, with no bit changes.
     */
    public final int defaults;

    public ComposeOddsWrapper(QuickBetInfos quickBetInfos, FreebetInfos freebetInfos, androidx.compose.ui.Modifier modifier, boolean enabled, boolean visible, Function1 onEvent, int changed, int defaults) {
        this.quickBetInfos = quickBetInfos;
        this.freebetInfos = freebetInfos;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.onEvent = onEvent;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer. p2 is unboxed only to require a non-null Integer.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // OR-ing with 1 sets bit 0 and leaves the rest alone. For example, changed 6 (binary 110)
        // becomes 7, and 7 stays 7. The result is then handed to x2_2.a before the call.
        BetSlipComponents.BetSlipSection(this.quickBetInfos, this.freebetInfos, this.modifier, this.enabled, this.visible, this.onEvent, composer, x2_2.a(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
