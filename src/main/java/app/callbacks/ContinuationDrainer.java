/*
 * Resumes waiting scroll requests once their target bounds are fully visible, and then records the
 * next scroll delta. It reads the request queue from the shared scroller and pops from the end of
 * the vector. It stops at the first request whose bounds are still not fully visible. It also
 * stops tracking the focused child once that child is fully visible, and writes the computed delta
 * into the animation state.
 */
package app.callbacks;

import java.util.NoSuchElementException;

import collection.MutableVector;
import coroutines.jobs.CancellableContinuation;
import geometry.Rect;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Resumes queued requests whose bounds are already fully visible and stores the next scroll delta.
 */
public final class ContinuationDrainer implements Function0 {

    public final AppVersionMapper scroller;

    public final AnimationState state;

    public final SideloadedAppUpdateDataMapperRef delta;

    public ContinuationDrainer(AppVersionMapper scroller, AnimationState state, SideloadedAppUpdateDataMapperRef delta) {
        this.scroller = scroller;
        this.state = state;
        this.delta = delta;
    }

    @Override
    public final Object invoke() {
        AccountStatementViewModel queue = scroller.requestQueue;
        // Always inspects the last element, so requests are handled newest first and the loop ends
        // at the first one that is still hidden.
        while (queue.requests.size != 0) {
            MutableVector vector = queue.requests;
            if (vector.size == 0) {
                throw new NoSuchElementException("MutableVector is empty.");
            }
            AppVersionMapper.Request request = (AppVersionMapper.Request) vector.content[vector.size - 1];
            Rect offsetToFollow = (Rect) request.currentBounds.invoke();
            // Null bounds count as visible, so that request is resumed and dropped rather than
            // holding up the queue.
            boolean notVisible = offsetToFollow == null ? false : !AppVersionMapper.isFullyVisible(scroller, offsetToFollow, 0L, 0L, 3);
            if (notVisible) {
                break;
            }
            MutableVector vector2 = queue.requests;
            // Removes the same last element that was just inspected, then resumes its suspended
            // caller.
            CancellableContinuation continuation = ((AppVersionMapper.Request) vector2.removeAt(vector2.size - 1)).continuation;
            continuation.resumeWith(Unit.INSTANCE);
        }
        // Tracking ends only once the focused child's bounds are non-null and fully visible.
        // Otherwise the flag stays set.
        if (scroller.trackingFocusedChild) {
            Rect offsetToFollow = (Rect) scroller.focusedChildBounds.invoke();
            boolean visible = false;
            if (offsetToFollow != null && AppVersionMapper.isFullyVisible(scroller, offsetToFollow, 0L, 0L, 3)) {
                visible = true;
            }
            if (visible) {
                scroller.trackingFocusedChild = false;
            }
        }
        // Computed after the queue is drained, so the delta reflects only the requests that are
        // still waiting.
        float offset = AppVersionMapper.calculateScrollDelta(scroller, delta, 0L);
        state.value = offset;
        return Unit.INSTANCE;
    }
}
