/*
 * Renders a captured primary header item by calling DoubleHeaderListKt.PrimaryHeaderRow with the
 * captured list state and modifier and the Composer supplied at call time. The int argument is
 * unboxed and discarded.
 */
package app.lazylist.items;

import f1.x2_2;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class HeaderItemRenderer implements Function2 {
    public final LazyItem.PrimaryHeaderItem header;
    public final LazyListState scrollState;
    public final Modifier modifier;

    public HeaderItemRenderer(LazyItem.PrimaryHeaderItem header, LazyListState scrollState, Modifier modifier, int changedFlags) {
        this.header = header;
        this.scrollState = scrollState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The flags come from the constant 385 through x2_2.a, whatever int was passed to invoke.
        int flags = x2_2.a(385);
        DoubleHeaderListKt.PrimaryHeaderRow(header, scrollState, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
