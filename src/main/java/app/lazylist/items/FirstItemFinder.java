package app.lazylist.items;

import g0.m_2;
import g0.q0_2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FirstItemFinder implements Function0 {
    public final q0_2 scrollState;

    public FirstItemFinder(q0_2 scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        // Returns null when no items are visible, because firstOrNull yields null for an empty
        // list.
        m_2 firstItem = CollectionsKt.firstOrNull(scrollState.i().k());
        if (firstItem != null) {
            return firstItem.a();
        }
        return null;
    }
}
