/*
 * Placement callback that moves a child by the current drag offset of a DraggableOffsetNode. It
 * takes that offset from the target anchor during lookahead and from the live draggable state
 * otherwise. The offset goes on x for horizontal orientation or on y for vertical orientation, and
 * is rounded to whole pixels. The scope's motionFramePlacement flag is set only around the single
 * place call.
 */
package app.compose;

import app.callbacks.AppContext;
import app.layout.MeasureContext;
import androidx.compose.ui.layout.Placeable;
import app.math.Rounding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScrollOffsetAction implements Function1 {

    public final MeasureContext measureScope;
    public final DraggableOffsetNode state;
    public final Placeable scrollState;

    public ScrollOffsetAction(MeasureContext measureScope, DraggableOffsetNode state, Placeable scrollState) {
        this.measureScope = measureScope;
        this.state = state;
        this.scrollState = scrollState;
    }

    @Override
    public final Object invoke(Object o) {
        androidx.compose.ui.layout.Placeable.PlacementScope scope = (androidx.compose.ui.layout.Placeable.PlacementScope) o;
        float positionalIndex;
        // Lookahead uses the target anchor's position, otherwise the live offset
        if (this.measureScope.isLookingAhead()) {
            positionalIndex = state.draggableState.anchors().getOffsetOf(state.draggableState.targetValue.getValue());
        } else {
            positionalIndex = state.draggableState.offset();
        }
        AppContext oppcode = state.orientation;
        // Only one axis gets the offset. For example, a horizontal offset of 120.4 gives x 120 and
        // y 0. An orientation that is neither Horizontal nor Vertical leaves both at 0.
        float visibleWidth = oppcode == AppContext.Horizontal ? positionalIndex : 0.0F;
        float visibleHeight = oppcode == AppContext.Vertical ? positionalIndex : 0.0F;

        // The flag is raised just before placing and cleared right after, so other placements in
        // the same scope see it false.
        scope.motionFramePlacement = true;
        int x = Rounding.roundToInt(visibleWidth);
        int y = Rounding.roundToInt(visibleHeight);
        r2.PlacementScopeLetters.place(scope, scrollState, x, y);
        Unit unit = Unit.INSTANCE;
        scope.motionFramePlacement = false;
        return Unit.INSTANCE;
    }
}
