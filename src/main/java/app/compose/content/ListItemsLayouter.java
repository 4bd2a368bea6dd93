/*
 * Lays measured items left to right starting at startIndex and records each one's offset, width
 * and weight in dp. It then subcomposes a divider pinned to the bottom and an indicator, covering
 * the full area, that receives those bounds. When the requested selection differs from the one
 * stored in ListState, it computes an offset that centres the selected item and launches a
 * coroutine to scroll there.
 */
package app.compose.content;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;
import coroutines.jobs.CoroutineBuilders;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.Placeable;
import runtime.IntStateHolder;
import ui.unit.ConstraintChecks;
import androidx.compose.ui.unit.Constraints;
import ui.unit.DpWrapper;
import ui.unit.SizeConstraints;
import scroll.ScrollAnchor;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class ListItemsLayouter implements Function1 {
    public final ArrayList items;
    public final int selected;
    public final ListState state;
    public final int height;
    public final Function3 colors;
    public final int startIndex;
    public final MeasureScope measure;
    public final ComposableLambda insets;
    public final ArrayList sizes;
    public final Constraints spacing;
    public final int width;

    public ListItemsLayouter(
            int startIndex,
            ArrayList items,
            MeasureScope measure,
            ComposableLambda insets,
            ListState state,
            int selected,
            ArrayList sizes,
            Constraints spacing,
            int width,
            int height,
            Function3 colors
    ) {
        this.startIndex = startIndex;
        this.items = items;
        this.measure = measure;
        this.insets = insets;
        this.state = state;
        this.selected = selected;
        this.sizes = sizes;
        this.spacing = spacing;
        this.width = width;
        this.height = height;
        this.colors = colors;
    }

    @Override
    public final Object invoke(Object scope) {
        androidx.compose.ui.layout.Placeable.PlacementScope eventContext = (androidx.compose.ui.layout.Placeable.PlacementScope) scope;
        // bounds holds one ItemBounds per item in order, so index i lines up across items, sizes
        // and bounds; both the indicator and the scroll step rely on that.
        ArrayList bounds = new ArrayList();
        int offset = this.startIndex;
        ArrayList items = this.items;
        int size = items.size();
        // i keeps the starting offset so that the scroll step can add it back after converting the
        // dp bounds to pixels.
        int i = offset;
        for (int i2 = 0; i2 < size; i2++) {
            Placeable placeable = (Placeable) items.get(i2);
            r2.PlacementScopeLetters.place(eventContext, placeable, offset, 0);
            bounds.add(new ItemBounds(this.measure.toDp(offset), this.measure.toDp(placeable.getWidth()), ((DpWrapper) this.sizes.get(i2)).weight));
            offset += placeable.getWidth();
        }
        List dividers = this.measure.subcompose(ListItemSlot.Divider, this.insets);
        int size2 = dividers.size();
        for (int i3 = 0; i3 < size2; i3++) {
            // Each divider is measured with its width bounds set to width and then placed so that
            // its bottom lands on height. For example, height 48 and a 1 px divider gives y = 47.
            Placeable placeable2 = ((Measurable) dividers.get(i3)).measure(Constraints.of(this.spacing.packedValue, this.width, this.width, 0, 0, 8));
            r2.PlacementScopeLetters.place(eventContext, placeable2, 0, this.height - placeable2.getHeight());
        }
        List<Measurable> subcompose = this.measure.subcompose(ListItemSlot.Indicator, app.compose.letters.Compiled.composableLambda(true, 2125766411, new ListItemsIndicator(this.colors, bounds)));
        int size3 = subcompose.size();
        for (int i4 = 0; i4 < size3; i4++) {
            Measurable measurable = subcompose.get(i4);
            // A negative width or height is reported through ConstraintChecks.require before the
            // exact constraints are built.
            if (!((this.width >= 0) & (this.height >= 0))) {
                ConstraintChecks.require("width and height must be >= 0");
            }
            Placeable indicator = measurable.measure(SizeConstraints.exact(this.width, this.width, this.height, this.height));
            r2.PlacementScopeLetters.place(eventContext, indicator, 0, 0);
        }
        ScrollAnchor anchor = this.state.anchor;
        Integer selected = this.state.selected;
        int i5 = this.selected;
        // The new index is stored before anything else, so placing again with the same selection
        // does not recompute or relaunch the scroll.
        if (selected == null || selected != i5) {
            this.state.selected = Integer.valueOf(i5);
            ItemBounds itemBounds = (ItemBounds) CollectionsKt.I(i5, bounds);
            // When itemBounds is null, nothing scrolls, but the new selection is still recorded.
            if (itemBounds != null) {
                ItemBounds itemBounds2 = (ItemBounds) CollectionsKt.M(bounds);
                // px is the pixel end of itemBounds2 plus the starting offset i, and intValue is
                // px minus anchor.maxPosition.
                int px = this.measure.toPx(itemBounds2.offset + itemBounds2.size) + i;
                int intValue = (px - ((IntStateHolder) anchor.maxPosition).intValue());
                // The target puts the item's centre at intValue / 2. For example, start 300, width
                // 100 and intValue 400 give 300 - (200 - 50) = 150.
                int px2 = this.measure.toPx(itemBounds.offset) - ((intValue / 2) - (this.measure.toPx(itemBounds.size) / 2));
                // px - intValue works out to anchor.maxPosition. Flooring it at 0 keeps the
                // coerceIn range from being inverted; for example, maxPosition 600 keeps 150 as
                // the target.
                int i6 = px - intValue;
                if (i6 < 0) {
                    i6 = 0;
                }
                int e = RangesKt.coerceIn(px2, 0, i6);
                // A scroll is launched only when the anchor is not already at the target.
                if (((IntStateHolder) anchor.position).intValue() != e) {
                    CoroutineBuilders.launch$default(this.state.scope, null, null, new ScrollToOffsetAction(this.state, e, null), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
