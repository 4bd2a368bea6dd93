/*
 * Calls DoubleHeaderListKt.ItemsList again with the provider, list state and modifier captured at
 * construction, taking the Composer from its first argument. The int argument is unboxed and
 * ignored.
 */
package app.lazylist.items;

import f1.x2_2;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class StickyContentRenderer implements Function2 {
    public final DoubleHeaderItemProvider layout;
    public final LazyListState scrollState;
    public final Modifier modifier;
    public final int changedFlags;

    public StickyContentRenderer(DoubleHeaderItemProvider layout, LazyListState scrollState, Modifier modifier, int changedFlags) {
        this.layout = layout;
        this.scrollState = scrollState;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The stored changedFlags, with bit 0 set, goes through x2_2.a to form the flags for the
        // call.
        int flags = x2_2.a(changedFlags | 1);
        DoubleHeaderListKt.ItemsList(layout, scrollState, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
