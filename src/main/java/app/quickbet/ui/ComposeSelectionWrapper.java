/*
 * Stores the bet slip infos, freebet infos and modifier, and re-renders the bet button composable
 * with them each time a Composer is supplied. The integer argument is unboxed and nothing more.
 */
package app.quickbet.ui;

import app.quickbet.QuickBetInfos;
import app.quickbet.FreebetInfos;

import f1.x2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Replays QuickBetBetButtonKt.showQuickBetBetButton with the bet slip and freebet infos and
 * modifier captured at construction.
 */
public final class ComposeSelectionWrapper implements Function2 {
    public final QuickBetInfos quickBetInfos;
    public final FreebetInfos freebetInfos;
    public final androidx.compose.ui.Modifier modifier;

    /**
     * The changed value taken here is not kept.
     */
    public ComposeSelectionWrapper(QuickBetInfos quickBetInfos, FreebetInfos freebetInfos, androidx.compose.ui.Modifier modifier, int changed) {
        this.quickBetInfos = quickBetInfos;
        this.freebetInfos = freebetInfos;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        // p1 must be a Composer, and p2 a non-null Integer, or the cast or unboxing throws before
        // anything is drawn.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        ((Integer) p2).intValue();
        // The last argument is always x2_2.a(1), so every invoke supplies the same constant.
        QuickBetBetButtonKt.showQuickBetBetButton(this.quickBetInfos, this.freebetInfos, this.modifier, composer, x2_2.a(1));
        return Unit.INSTANCE;
    }
}
