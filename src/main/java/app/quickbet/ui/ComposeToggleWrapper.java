/*
 * Captures the freebet infos, event callback, modifier, enabled flag and flag word. It re-renders
 * the freebet selection list with them, forcing bit 0 of the flag word on each invoke.
 */
package app.quickbet.ui;

import app.quickbet.FreebetInfos;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeToggleWrapper implements Function2 {
    public final FreebetInfos freebetInfos;
    public final Function1 onEvent;
    public final androidx.compose.ui.Modifier modifier;
    public final boolean enabled;
    /**
     * Stored unmodified. The low bit is added only when the call is made.
     */
    public final int changed;

    public ComposeToggleWrapper(FreebetInfos freebetInfos, Function1 onEvent, androidx.compose.ui.Modifier modifier, boolean enabled, int changed) {
        this.freebetInfos = freebetInfos;
        this.onEvent = onEvent;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer. p2 must be a non-null Integer, though only its type matters.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // changed | 1 maps 0 to 1 and 8 to 9, so the flag passed on always has bit 0 set.
        FreeBetSelectionKt.FreeBetSelectionList(this.freebetInfos, this.onEvent, this.modifier, this.enabled, composer, x2_2.a(this.changed | 1));
        return Unit.INSTANCE;
    }
}
