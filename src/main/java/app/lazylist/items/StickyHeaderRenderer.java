/*
 * Calls DoubleHeaderListKt.DoubleHeaderList again with the provider, ScrollStateHolder and
 * modifier captured at construction, taking the Composer from its first argument. The int argument
 * is unboxed and ignored.
 */
package app.lazylist.items;

import f1.x2_2;

import app.compose.layout.ScrollStateHolder;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StickyHeaderRenderer implements Function2 {
    public final DoubleHeaderItemProvider layout;
    public final ScrollStateHolder header;
    public final Modifier modifier;
    public final int changedFlags;

    public StickyHeaderRenderer(DoubleHeaderItemProvider layout, ScrollStateHolder header, Modifier modifier, int changedFlags) {
        this.layout = layout;
        this.header = header;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The stored changedFlags, with bit 0 set, goes through x2_2.a to form the flags for this
        // call.
        int flags = x2_2.a(changedFlags | 1);
        DoubleHeaderListKt.DoubleHeaderList(layout, header, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
