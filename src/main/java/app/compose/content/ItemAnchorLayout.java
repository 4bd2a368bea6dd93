/*
 * Places two children: placeable goes at the origin and first is overlaid near placeable's top
 * end. Whether first is wider than Threshold.MAX in pixels decides between the expanded and
 * collapsed gaps from Dimens.
 */
package app.compose.content;

import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import tokens.Threshold;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemAnchorLayout implements Function1 {
    public final Placeable first;
    public final MeasureScope density;
    public final Placeable placeable;

    public ItemAnchorLayout(Placeable first, MeasureScope density, Placeable placeable) {
        this.first = first;
        this.density = density;
        this.placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        androidx.compose.ui.layout.Placeable.PlacementScope eventContext = (androidx.compose.ui.layout.Placeable.PlacementScope) obj;
        Placeable first = this.first;
        int firstWidth = first.getWidth();
        float max = Threshold.MAX;
        Density density = this.density;
        // For example, if MAX converts to 80 px, a first child 100 px wide counts as wide and uses
        // the expanded gaps.
        boolean wide = firstWidth > density.toPx(max);
        float startGap = wide ? Dimens.expandedTop : Dimens.collapsedGap;
        float endGap = wide ? Dimens.expandedBottom : Dimens.collapsedGap;
        Placeable placeable = this.placeable;
        r2.PlacementScopeLetters.place(eventContext, placeable, 0, 0);
        // The x offset is the smaller of two values: placeable's width minus the start gap, and
        // the value resolved from minOffset minus first's width. For example, 200 - 8 = 192
        // against 150 - 40 = 110 gives 110.
        int a = Math.min(placeable.getWidth() - density.toPx(startGap), (int) eventContext.resolve(Dimens.minOffset, Float.POSITIVE_INFINITY) - first.getWidth());
        int negativeHeight = -first.getHeight();
        // The y offset lifts first by its own height and then adds the end gap, with the value
        // resolved from maxOffset as a floor. For example, -30 + 8 = -22 is kept unless that floor
        // is higher.
        int a2 = Math.max(density.toPx(endGap) + negativeHeight, (int) eventContext.resolve(Dimens.maxOffset, Float.NEGATIVE_INFINITY));
        eventContext.placeWithOffset(first, a, a2, 0.0f);
        return Unit.INSTANCE;
    }
}
