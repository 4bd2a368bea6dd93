/*
 * Computes a vertical offset for a pinned header from the list's visible layout and three State
 * values: the header item, a height and an extra offset. It finds the visible entry whose index
 * matches the header item's index. While that entry is within height plus extra, it returns the
 * entry's offset minus the extra offset; otherwise it returns the height, or 0 when the height is
 * null.
 */
package app.lazylist.items;

import androidx.compose.runtime.State;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class HeaderOffsetCalculator implements Function0<Integer> {
    public final LazyListState scrollState;
    public final State headerState;
    public final State heightState;
    public final State extraState;

    public HeaderOffsetCalculator(LazyListState scrollState, State headerState, State heightState, State extraState) {
        this.scrollState = scrollState;
        this.headerState = headerState;
        this.heightState = heightState;
        this.extraState = extraState;
    }

    @Override
    public final Integer invoke() {
        Object match;
        Iterable iterable = (Iterable) this.scrollState.getLayoutInfo().getVisibleItemsInfo();
        Iterator iterator = iterable.iterator();
        while (true) {
            // This is reset on each pass, so running out of items leaves match null rather than
            // holding the last item seen.
            match = null;
            if (!iterator.hasNext()) {
                break;
            }
            Object next = iterator.next();
            // headerState is read on every iteration; while it holds null, no entry matches and
            // the scan runs to the end.
            LazyItem lazyItem = (LazyItem) this.headerState.getValue();
            if (lazyItem != null && ((LazyListItemInfo) next).getIndex() == lazyItem.getIndex()) {
                match = next;
                break;
            }
        }
        LazyListItemInfo itemInfo = (LazyListItemInfo) match;
        Integer itemOffset = null;
        if (itemInfo != null) {
            itemOffset = Integer.valueOf(itemInfo.getOffset());
        }
        Integer headerHeight = (Integer) this.heightState.getValue();
        // Example: height 100, extra 20 and an entry offset of 80 give 80 minus 20, which is 60.
        // An entry offset of 150 exceeds 120 and yields 100.
        Integer extraOffset = (Integer) this.extraState.getValue();
        // falls back to the header height once the item has moved past it
        return Integer.valueOf((itemOffset == null || headerHeight == null || extraOffset == null || itemOffset.intValue() > headerHeight.intValue() + extraOffset.intValue()) ? headerHeight != null ? headerHeight.intValue() : 0 : itemOffset.intValue() - extraOffset.intValue());
    }
}
