/*
 * Measures how much room the window's visible display frame leaves around a tracked layout, and
 * writes that amount, never negative, into sink. It combines the view's visible frame, the window
 * bounds of the LayoutCoordinates held in valueState and the margin value. Missing or detached
 * coordinates count as an empty rect at the origin.
 */
package app.compose.content;

import android.graphics.Rect;
import android.view.View;

import geometry.GeometryRect;
import geometry.Rects;
import androidx.compose.ui.layout.LayoutCoordinates;
import mathutil.MathUtils;
import runtime.IndexedState;
import androidx.compose.runtime.MutableState;
import sizes.IntSizes;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class VisibleFrameOffsetAction implements Function0 {
    public final IndexedState sink;
    public final MutableState valueState;
    public final ViewHost holder;
    public final int value;

    public VisibleFrameOffsetAction(ViewHost holder, int value, MutableState valueState, IndexedState sink) {
        this.holder = holder;
        this.value = value;
        this.valueState = valueState;
        this.sink = sink;
    }

    @Override
    public Object invoke() {
        View view = holder.view;
        Rect visibleFrame = new Rect();
        view.getWindowVisibleDisplayFrame(visibleFrame);
        int top = visibleFrame.top;
        int bottom = visibleFrame.bottom;

        LayoutCoordinates boundsInWindow = (LayoutCoordinates) valueState.getValue();
        GeometryRect visibleBounds;
        if (boundsInWindow != null && boundsInWindow.isAttached()) {
            // The bounds' origin in window coordinates plus its size as a float rect.
            visibleBounds = Rects.of(boundsInWindow.localToWindow(0L), IntSizes.toSize(boundsInWindow.getSize()));
        } else {
            visibleBounds = GeometryRect.ZERO;
        }

        // The visible frame shrunk by the margin on both sides
        int availableTopSpace = top + value;
        int availableBottomSpace = bottom - value;
        int offset;
        float bottomOverflow;
        float topOverflow;
        // Bounds lying wholly outside the frame use the whole shrunk frame height: a frame of
        // 0..1000 with margin 20 gives 960.
        if (visibleBounds.top > bottom || visibleBounds.bottom < top) {
            offset = availableBottomSpace - availableTopSpace;
        } else {
            // Larger of the free space above and below the bounds
            bottomOverflow = visibleBounds.top - availableTopSpace;
            topOverflow = availableBottomSpace - visibleBounds.bottom;
            offset = MathUtils.roundToInt(Math.max(bottomOverflow, topOverflow));
        }

        // Negative results, such as a margin larger than half the frame, are clamped to 0 before
        // being stored.
        offset = Math.max(offset, 0);
        sink.setIntValue(offset);
        return Unit.INSTANCE;
    }
}
