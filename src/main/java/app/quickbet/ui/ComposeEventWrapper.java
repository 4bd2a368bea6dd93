/*
 * Keeps the bet slip infos, freebet infos, event callback and modifier. Each invoke re-renders the
 * waiting composable from them, using the Composer it is handed.
 */
package app.quickbet.ui;

import app.quickbet.QuickBetInfos;
import app.quickbet.FreebetInfos;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Replays QuickBetWaitingKt.showQuickBetWaiting with the bet slip and freebet infos, event callback
 * and modifier captured at construction.
 */
public final class ComposeEventWrapper implements Function2 {
    public final QuickBetInfos quickBetInfos;
    public final FreebetInfos freebetInfos;
    public final Function1 onEvent;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The four references are stored as given, so the composable sees whatever state those objects
     * hold at invoke time.
     */
    public ComposeEventWrapper(QuickBetInfos quickBetInfos, FreebetInfos freebetInfos, Function1 onEvent, androidx.compose.ui.Modifier modifier, int changed) {
        this.quickBetInfos = quickBetInfos;
        this.freebetInfos = freebetInfos;
        this.onEvent = onEvent;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // The Composer comes from p1. p2 must unbox as a non-null Integer, or the call fails
        // before rendering.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The trailing argument is fixed at x2_2.a(1) for every invoke.
        QuickBetWaitingKt.showQuickBetWaiting(this.quickBetInfos, this.freebetInfos, this.onEvent, this.modifier, composer, x2_2.a(1));
        return Unit.INSTANCE;
    }
}
