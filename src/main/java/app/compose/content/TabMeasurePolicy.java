/*
 * Measure policy for a row of tabs, run with a SubcomposeMeasureScope and the incoming
 * Constraints. It subcomposes the minWidth lambda into the Tabs slot and finds the tallest tab's
 * intrinsic height. It measures every tab at exactly that height with at least the minimum tab
 * width, recording each tab's content width in dp. The row is as wide as all tabs together plus
 * spacing at both ends. The layout gets a ListItemsLayouter that holds the placeables, widths,
 * maxWidth lambda, scroll state, tab count and content for placement.
 */
package app.compose.content;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.SubcomposeMeasureScope;
import androidx.compose.ui.unit.Constraints;
import ui.unit.DpWrapper;

public final class TabMeasurePolicy implements Function2 {
    public final float spacing;
    public final ComposableLambda minWidth;
    public final ComposableLambda maxWidth;
    public final TabScrollState state;
    public final Function3 content;
    public final int tabCount;

    public TabMeasurePolicy(float spacing, ComposableLambda minWidth, ComposableLambda maxWidth, TabScrollState state, int tabCount, Function3 content) {
        this.spacing = spacing;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.state = state;
        this.tabCount = tabCount;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope2, Object constraints01) {
        SubcomposeMeasureScope spacerScope = (SubcomposeMeasureScope) scope2;
        Constraints constraints = (Constraints) constraints01;
        // Minimum tab width in pixels; it becomes the minimum width of every tab's constraints.
        int indicatorWidth = spacerScope.roundToPx(TabRowDefaults.minimumTabWidth);
        int spacingPx = spacerScope.roundToPx(this.spacing);
        List<Measurable> borderMeasurables = spacerScope.subcompose(TabSlots.Tabs, this.minWidth);
        // Row height is the tallest tab's intrinsic height
        int borderHeight = 0;
        int borderSize = ((Collection) borderMeasurables).size();
        for (int i = 0; i < borderSize; i++) {
            IntrinsicMeasurable measurable = (IntrinsicMeasurable) borderMeasurables.get(i);
            // Asking with Integer.MAX_VALUE means no width limit. With no tabs, borderHeight stays
            // 0 and every tab constraint is zero-height.
            borderHeight = Math.max(borderHeight, measurable.maxIntrinsicHeight(Integer.MAX_VALUE));
        }
        // Same constraints with the minimum width set to indicatorWidth and the height pinned to
        // borderHeight, so all tabs come out equally tall.
        long borderConstraints = Constraints.copy(constraints.value, indicatorWidth, 0, borderHeight, borderHeight, 2);
        ArrayList<Placeable> tabPlaceables = new ArrayList<>();
        ArrayList<DpWrapper> tabWidths = new ArrayList<>();
        int measurableSize = ((Collection) borderMeasurables).size();
        for (int i = 0; i < measurableSize; i++) {
            Object measurable = borderMeasurables.get(i);
            Measurable measurable2 = (Measurable) measurable;
            Measurable borderMeasurable = measurable2;
            Placeable borderPlaceable = borderMeasurable.measure(borderConstraints);
            // Smaller of intrinsic width and measured width, in dp, minus padding on both sides:
            // 120 px at density 2 is 60 dp, and with a 16 dp padding the result is 28 dp.
            float minWidth = spacerScope.toDp(Math.min(borderMeasurable.maxIntrinsicWidth(borderPlaceable.getHeight()), borderPlaceable.getWidth())) - TabMetrics.horizontalPadding * 2;
            tabPlaceables.add(borderPlaceable);
            tabWidths.add(new DpWrapper(minWidth));
        }
        Placeable placeable;
        // Example: spacing 8 px and tabs 90 and 110 px wide give 8 * 2 + 90 + 110 = 216 px; with
        // no tabs the width is just 16.
        int totalWidth = spacingPx * 2;
        int placeableSize = ((Collection) tabPlaceables).size();
        for (int i = 0; i < placeableSize; i++) {
            placeable = (Placeable) tabPlaceables.get(i);
            totalWidth += placeable.getWidth();
        }
        int width = totalWidth;
        int height = borderHeight;
        // Besides the computed size, the layouter also receives the original constraints and the
        // per-tab dp widths, in the same order as the placeables.
        ListItemsLayouter onPlaced = new ListItemsLayouter(spacingPx, tabPlaceables, spacerScope, this.maxWidth, this.state, this.tabCount, tabWidths, constraints, width, height, this.content);
        return r2.b1_2.H1(spacerScope, width, height, onPlaced);
    }
}
