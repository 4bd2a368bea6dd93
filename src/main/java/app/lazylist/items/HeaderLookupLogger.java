/*
 * Returns the first primary header whose index lies beyond the list's first visible item, and logs
 * through AppLogger both the index searched and the header found on each call. With headers at 0,
 * 5 and 12 and first visible index 7, it returns the header at 12. When no header lies beyond, the
 * result and the second log line are both null.
 */
package app.lazylist.items;

import app.webcookie.AppLogger;


import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class HeaderLookupLogger implements Function0<LazyItem.PrimaryHeaderItem> {
    public final DoubleHeaderItemProvider layout;
    public final LazyListState scrollState;

    public HeaderLookupLogger(DoubleHeaderItemProvider layout, LazyListState scrollState) {
        this.layout = layout;
        this.scrollState = scrollState;
    }

    @Override
    public final LazyItem.PrimaryHeaderItem invoke() {
        Object found;
        int firstVisibleIndex = scrollState.getFirstVisibleItemIndex();
        layout.getClass();
        AppLogger.instance.log("HeaderO Index: " + firstVisibleIndex);
        Iterator<LazyItem.PrimaryHeaderItem> it = layout.getHeaders().iterator();
        // first header that starts after the first visible item
        while (true) {
            if (!it.hasNext()) {
                // Reaching the end sets found to null, so the last header seen is not returned
                // when none qualifies.
                found = null;
                break;
            }
            found = it.next();
            if (((LazyItem.PrimaryHeaderItem) found).getIndex() > firstVisibleIndex) {
                break;
            }
        }
        LazyItem.PrimaryHeaderItem primaryHeaderItem = (LazyItem.PrimaryHeaderItem) found;
        AppLogger.instance.log("HeaderO: " + primaryHeaderItem);
        return primaryHeaderItem;
    }
}
