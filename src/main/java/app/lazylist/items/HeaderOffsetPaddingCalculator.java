/*
 * Computes how far a visible primary header item has pushed into the pinned header's height, as
 * zero or a negative value, and logs the inputs through AppLogger on every call. It finds the
 * visible entry by the index of the header held in headerState, then compares that entry's offset
 * against heightState.
 */
package app.lazylist.items;

import app.webcookie.AppLogger;

import androidx.compose.runtime.State;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class HeaderOffsetPaddingCalculator implements Function0<Integer> {
    public final LazyListState scrollState;
    public final State headerState;
    public final State heightState;

    public HeaderOffsetPaddingCalculator(LazyListState scrollState, State headerState, State heightState) {
        this.scrollState = scrollState;
        this.headerState = headerState;
        this.heightState = heightState;
    }

    @Override
    public final Integer invoke() {
        Integer itemOffset;
        Object match;
        Iterable iterable = (Iterable) this.scrollState.getLayoutInfo().getVisibleItemsInfo();
        Iterator iterator = iterable.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }
            match = iterator.next();
            // headerState is read on each iteration; while it holds null, no entry matches and the
            // loop ends with match null.
            LazyItem.PrimaryHeaderItem primaryHeaderItem = (LazyItem.PrimaryHeaderItem) this.headerState.getValue();
            if (primaryHeaderItem != null && ((LazyListItemInfo) match).getIndex() == primaryHeaderItem.getIndex()) {
                break;
            }
        }
        LazyListItemInfo itemInfo = (LazyListItemInfo) match;
        if (itemInfo != null) {
            itemOffset = Integer.valueOf(itemInfo.getOffset());
        } else {
            itemOffset = null;
        }
        Integer headerHeight = (Integer) this.heightState.getValue();
        // The log line records the offset, the entry size and the header height, and shows null
        // for any of them that is missing.
        StringBuilder sb = new StringBuilder("HeaderOffP: item offset ");
        sb.append(itemOffset);
        sb.append(", item size: ");
        sb.append(itemInfo != null ? Integer.valueOf(itemInfo.getSize()) : null);
        sb.append(", hSize: ");
        sb.append(headerHeight);
        AppLogger.instance.log(sb.toString());
        // Offset 30 with height 100 gives 30 minus 100, which is -70. Offset 120 exceeds 100 and
        // gives 0, as does a missing entry or height. An offset equal to the height also gives 0.
        return (itemOffset == null || headerHeight == null || itemOffset.intValue() > headerHeight.intValue()) ? 0 : Integer.valueOf(itemOffset.intValue() - headerHeight.intValue());
    }
}
