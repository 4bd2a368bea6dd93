/*
 * Picks the primary header whose section holds the list's first visible item. It scans the
 * provider's headers in order and keeps the last one whose index is at or before the first visible
 * index. With headers at 0, 5 and 12 and first visible item 7, it returns the header at 5; if no
 * header is at or before it, it returns null.
 */
package app.lazylist.items;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class HeaderFinder implements Function0<LazyItem.PrimaryHeaderItem> {
    public final DoubleHeaderItemProvider layout;
    public final LazyListState scrollState;

    public HeaderFinder(DoubleHeaderItemProvider layout, LazyListState scrollState) {
        this.layout = layout;
        this.scrollState = scrollState;
    }

    @Override
    public final LazyItem.PrimaryHeaderItem invoke() {
        int firstVisibleIndex = scrollState.getFirstVisibleItemIndex();
        Iterator<LazyItem.PrimaryHeaderItem> iterator = layout.getHeaders().iterator();
        LazyItem.PrimaryHeaderItem header = null;
        // last header that starts at or before the first visible item
        while (iterator.hasNext()) {
            LazyItem.PrimaryHeaderItem candidate = iterator.next();
            if (candidate.getIndex() > firstVisibleIndex) {
                // Stopping at the first larger index assumes the headers are listed in ascending
                // index order.
                break;
            }
            header = candidate;
        }
        return header;
    }
}
