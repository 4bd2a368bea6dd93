/*
 * Captures a free-bet option, click callback, modifier and flag word, and replays ActionButton
 * with them whenever a Composer is provided.
 */
package app.quickbet.ui;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Replays BetSlipComponents.ActionButton with the values captured at construction, so every invoke
 * passes the same arguments.
 */
public final class ComposeStateWrapper implements Function2 {
    public final FreeBetOption freeBetOption;
    public final Function0 onClick;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * The original flag word. Bit 0 is forced on only at call time, so the stored field keeps the
     * constructor's value.
     */
    public final int changed;

    public ComposeStateWrapper(FreeBetOption freeBetOption, Function0 onClick, androidx.compose.ui.Modifier modifier, int changed) {
        this.freeBetOption = freeBetOption;
        this.onClick = onClick;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The Composer arrives as p1. p2 must be a non-null Integer for the unboxing to succeed.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // For example, changed 4 becomes 5, and an odd value such as 5 passes through unchanged,
        // before x2_2.a receives it.
        BetSlipComponents.ActionButton(this.freeBetOption, this.onClick, this.modifier, composer, x2_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
