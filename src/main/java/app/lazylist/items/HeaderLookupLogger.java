package app.lazylist.items;

import logging.AppLogger;

import app.transport.TransportComponentB;

import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * Returns the first header whose index is greater than the first visible index, or null if there
 * is none. HeaderFinder instead returns the last header at or before that index.
 */
public final class HeaderLookupLogger implements Function0 {
    public final DoubleHeaderItemProvider layout;
    public final LazyListState scrollState;

    public HeaderLookupLogger(DoubleHeaderItemProvider layout, LazyListState scrollState) {
        this.layout = layout;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke() {
        Object found;
        int firstVisibleIndex = scrollState.g();
        // This throws NullPointerException if layout is null, before anything is logged.
        layout.getClass();
        AppLogger.logger.log(TransportComponentB.appendIndex(firstVisibleIndex, "HeaderO Index: "));
        Iterator<LazyItem.PrimaryHeaderItem> it = layout.headers.iterator();
        // first header that starts after the first visible item
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            // When the loop ends without a break, found is null.
            found = it.next();
            if (((LazyItem.PrimaryHeaderItem) found).index > firstVisibleIndex) {
                break;
            }
        }
        LazyItem.PrimaryHeaderItem primaryHeaderItem = (LazyItem.PrimaryHeaderItem) found;
        AppLogger.logger.log("HeaderO: " + primaryHeaderItem);
        return primaryHeaderItem;
    }
}
