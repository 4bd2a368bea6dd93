package app.lazylist.items;

import f1.x2_2;

import g0.q0_2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import t1.j_2;

/**
 * Re-invokes ItemsList with the captured arguments and ignores the incoming int.
 */
public final class StickyContentRenderer implements Function2 {
    public final DoubleHeaderItemProvider layout;
    public final q0_2 scrollState;
    public final j_2 modifier;
    public final int changedFlags;

    public StickyContentRenderer(DoubleHeaderItemProvider layout, q0_2 scrollState, j_2 modifier, int changedFlags) {
        this.layout = layout;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // Bit 0 is forced on over the captured changedFlags.
        int flags = x2_2.a(changedFlags | 1);
        DoubleHeaderListKt.ItemsList(layout, scrollState, modifier, composer, flags);
        return Unit.a;
    }
}
