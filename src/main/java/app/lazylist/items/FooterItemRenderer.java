/*
 * Renders a captured secondary header item by calling DoubleHeaderListKt.SecondaryHeaderRow with
 * the captured list state and modifier and the Composer supplied at call time. The int argument is
 * unboxed and discarded.
 */
package app.lazylist.items;

import f1.x2_2;

import androidx.compose.foundation.lazy.LazyListState;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class FooterItemRenderer implements Function2 {
    public final LazyItem.SecondaryHeaderItem footer;
    public final LazyListState scrollState;
    public final Modifier modifier;

    public FooterItemRenderer(LazyItem.SecondaryHeaderItem footer, LazyListState scrollState, Modifier modifier, int changedFlags) {
        this.footer = footer;
        this.scrollState = scrollState;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The flags come from the constant 385 through x2_2.a and do not depend on the int passed
        // to invoke.
        int flags = x2_2.a(385);
        DoubleHeaderListKt.SecondaryHeaderRow(footer, scrollState, modifier, composer, flags);
        return Unit.INSTANCE;
    }
}
