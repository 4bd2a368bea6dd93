/*
 * Placement callback that puts one measured child in the middle of a fixed-size container. The
 * container size and the child are captured at construction, so every invocation places that same
 * child at the same centred offset.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.Placeable;
import math.MathUtils;

public final class AlignmentOffsetFunction implements Function1 {
    public final Placeable placeable;
    public final int containerWidth;
    public final int containerHeight;

    public AlignmentOffsetFunction(int containerWidth, int containerHeight, Placeable placeable) {
        this.containerWidth = containerWidth;
        this.placeable = placeable;
        this.containerHeight = containerHeight;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        androidx.compose.ui.layout.Placeable.PlacementScope eventContext = (androidx.compose.ui.layout.Placeable.PlacementScope) arg;
        Placeable placeable = this.placeable;
        // Each axis gets half the free space, rounded. A 100-wide container with a 40-wide child
        // gives an x offset of 30. A child larger than the container gets a negative offset and
        // overhangs both edges equally.
        int childWidth = placeable.getWidth();
        // centers the child inside the container
        r2.PlacementScopeLetters.placeRelative(eventContext, placeable, MathUtils.roundToInt((this.containerWidth - childWidth) / 2.0f), MathUtils.roundToInt((this.containerHeight - placeable.getHeight()) / 2.0f));
        return Unit.INSTANCE;
    }
}
