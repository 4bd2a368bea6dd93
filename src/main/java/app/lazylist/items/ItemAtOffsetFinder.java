/*
 * Finds the secondary header that governs the content at a given pixel offset in the list. It
 * scans the visible layout for the first entry whose span holds the offset in offsetState, then
 * looks up that entry's index in the provider's item list. A secondary header maps to itself,
 * content items map to the item at their secondary index, and other kinds give null.
 */
package app.lazylist.items;

import kotlin.NoWhenBranchMatchedException;

import androidx.compose.runtime.State;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

import kotlinx.collections.immutable.ImmutableList;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

public final class ItemAtOffsetFinder implements Function0<LazyItem.SecondaryHeaderItem> {
    public final LazyListState scrollState;
    public final State offsetState;
    public final DoubleHeaderItemProvider layout;

    public ItemAtOffsetFinder(LazyListState scrollState, State offsetState, DoubleHeaderItemProvider layout) {
        this.scrollState = scrollState;
        this.offsetState = offsetState;
        this.layout = layout;
    }

    @Override
    public final LazyItem.SecondaryHeaderItem invoke() {
        Object lazyItem;
        Iterable iterable = (Iterable) this.scrollState.getLayoutInfo().getVisibleItemsInfo();
        Iterator iterator = iterable.iterator();
        // visible item that spans the current offset
        while (true) {
            if (!iterator.hasNext()) {
                lazyItem = null;
                break;
            }
            lazyItem = iterator.next();
            LazyListItemInfo itemInfo = (LazyListItemInfo) lazyItem;
            // The span is half-open: an entry at offset 80 with size 40 covers 80 to 119, so
            // offset 100 matches but 120 does not, and a zero-size entry never matches.
            if (itemInfo.getOffset() <= ((Number) this.offsetState.getValue()).intValue() && itemInfo.getOffset() + itemInfo.getSize() > ((Number) this.offsetState.getValue()).intValue()) {
                break;
            }
        }
        LazyListItemInfo info = (LazyListItemInfo) lazyItem;
        if (info == null) {
            return null;
        }
        int index = info.getIndex();
        ImmutableList<LazyItem> items = this.layout.getItems();
        // An index outside the provider's item list yields null without any lookup.
        if (index >= 0 && index < items.size()) {
            LazyItem lazyItem2 = items.get(index);
            // resolve the secondary header that owns this item
            if (!(lazyItem2 instanceof LazyItem.PrimaryHeaderItem) && !(lazyItem2 instanceof LazyItem.WindowInsetsBottomHeightSpacer) && !(lazyItem2 instanceof LazyItem.DummyItem)) {
                if (lazyItem2 instanceof LazyItem.SecondaryHeaderItem) {
                    return (LazyItem.SecondaryHeaderItem) lazyItem2;
                }
                if (lazyItem2 instanceof LazyItem.ContentItem) {
                    // The item at the secondary index is returned only if it is a
                    // SecondaryHeaderItem; otherwise control falls through to null.
                    LazyItem item2 = items.get(((LazyItem.ContentItem) lazyItem2).getSecondaryIndex());
                    if (item2 instanceof LazyItem.SecondaryHeaderItem) {
                        return (LazyItem.SecondaryHeaderItem) item2;
                    }
                } else {
                    // Any LazyItem subtype not handled above ends here with
                    // NoWhenBranchMatchedException instead of a null result.
                    if (!(lazyItem2 instanceof LazyItem.IndexedContentItem)) {
                        throw new NoWhenBranchMatchedException();
                    }
                    LazyItem item3 = items.get(((LazyItem.IndexedContentItem) lazyItem2).getSecondaryIndex());
                    if (item3 instanceof LazyItem.SecondaryHeaderItem) {
                        return (LazyItem.SecondaryHeaderItem) item3;
                    }
                }
            }
        }
        return null;
    }
}
