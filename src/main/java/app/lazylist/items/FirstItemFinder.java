/*
 * Reports the main-axis size of the first item in the list's visible layout, not its index, or
 * null when nothing is visible. Layout info is read from the captured LazyListState on each call,
 * so the value follows scrolling.
 */
package app.lazylist.items;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class FirstItemFinder implements Function0<Integer> {
    public final LazyListState scrollState;

    public FirstItemFinder(LazyListState scrollState) {
        this.scrollState = scrollState;
    }

    @Override
    public final Integer invoke() {
        LazyListItemInfo firstItem = CollectionsKt.firstOrNull(scrollState.getLayoutInfo().getVisibleItemsInfo());
        if (firstItem != null) {
            return firstItem.getSize();
        }
        return null;
    }
}
