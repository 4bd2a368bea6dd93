/*
 * Applies one drag delta to a lazy grid state and returns how much of it was used, with the sign
 * flipped on entry and again on exit. The delta is added to the pending scroll in g. Once g is
 * more than 0.5 from zero, the code first tries to shift the current measure result and the
 * secondary result in c without remeasuring. If either shift fails, it requests a remeasure
 * instead. Both paths then update the prefetch handles held in the state's a object when
 * prefetching is on. Any leftover above 0.5 is taken off the returned amount, and g is reset to
 * zero.
 */
package app.lazy;

import app.callbacks.o1_2;

import f1.c4_2;

import app.lazy.a_2;
import app.lazy.b0_2;
import app.lazy.e0_2;
import app.lazy.l_2;
import app.lazy.u0_2;
import app.lazy.y0_2;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import r2.b2_2;

/**
 * This grid state is read and written on every call; its g and c fields and the fields of its a
 * object carry over from one drag call to the next.
 */
public final class DragDeltaConsumer implements Function1 {
    public final y0_2 $tmp0_rcvr;

    public DragDeltaConsumer(y0_2 gridState) {
        this.$tmp0_rcvr = gridState;
    }

    @Override
    public final Object invoke(Object obj) {
        y0_2 gridState = this.$tmp0_rcvr;
        u0_2 prefetchProvider = gridState.p;
        a_2 dragState = gridState.a;
        boolean prefetchEnabled = gridState.i;
        // For example, an input of 10 becomes a delta of -10 here, and the sign is flipped back on
        // return.
        float delta = -((Number) obj).floatValue();
        // When this check blocks the scroll, g is never touched and the method returns -0.0f.
        if (delta < 0.0f && !gridState.c() || delta > 0.0f && !gridState.b()) {
            // Nothing can be scrolled in this direction.
            delta = 0.0f;
        } else {
            // On entry g should be within 0.5 of zero, because any larger leftover is cleared at
            // the end. A larger value is only reported through d0.d_2.c, and the method carries
            // on.
            if (!(Math.abs(gridState.g) <= 0.5f)) {
                d0.d_2.c("entered drag with non-zero pending scroll");
            }
            gridState.g += delta;
            // An amount of 0.5 or less simply waits in g and joins the next call's delta; nothing
            // is scrolled or prefetched.
            if (Math.abs(gridState.g) > 0.5f) {
                float pending = gridState.g;
                int intDelta = rp.c_2.b(pending);
                e0_2 currentResult = (e0_2) ((c4_2) gridState.e).getValue();
                boolean reverseScroll = gridState.b;
                boolean forward = true;
                // A null from n on either the main or the secondary result sends control to the
                // remeasure branch below.
                e0_2 scrolledResult = currentResult.n(intDelta, !reverseScroll);
                if (scrolledResult != null) {
                    e0_2 secondaryResult = gridState.c;
                    if (secondaryResult != null) {
                        e0_2 scrolledSecondary = secondaryResult.n(intDelta, true);
                        if (scrolledSecondary != null) {
                            gridState.c = scrolledSecondary;
                        } else {
                            scrolledResult = null;
                        }
                    }
                }
                if (scrolledResult != null) {
                    gridState.f(scrolledResult, gridState.b, true);
                    gridState.r.setValue(Unit.INSTANCE);
                    // consumed is pending minus whatever remains in g after f; for example, a
                    // pending -10 with -4 left gives a consumed of -6.
                    float consumed = pending - gridState.g;
                    if (prefetchEnabled) {
                        // Schedule, cancel or hurry prefetching for the line in the scroll direction.
                        h1.c_2 handles = dragState.b;
                        if (!((Collection) scrolledResult.k()).isEmpty()) {
                            // forward stays true only when consumed is negative, so a consumed of
                            // -6 prefetches forward, while 0 or any positive value prefetches
                            // backward.
                            if (!(consumed < 0.0f)) {
                                forward = false;
                            }
                            int lineToPrefetch = a_2.b(scrolledResult, forward);
                            int closestIndex = a_2.a(scrolledResult, forward);
                            // Prefetching goes ahead only when the index from a_2.a is at least 0
                            // and below f() of the result.
                            if (closestIndex >= 0 && closestIndex < scrolledResult.f()) {
                                // A line is scheduled only when it is not negative and differs
                                // from the one stored in a.a, so repeating the same line leaves
                                // the existing handles alone.
                                if (lineToPrefetch != dragState.a && lineToPrefetch >= 0) {
                                    // A change of direction cancels every outstanding handle
                                    // before new ones are added.
                                    if (dragState.c != forward) {
                                        Object[] items = handles.a;
                                        int count = handles.c;
                                        for (int i1 = 0; i1 < count; i1++) {
                                            ((i0.b1_2.b_2) items[i1]).cancel();
                                        }
                                    }
                                    dragState.c = forward;
                                    dragState.a = lineToPrefetch;
                                    // handles.k() runs first; the new requests from
                                    // prefetchProvider are then added starting at position
                                    // handles.c.
                                    handles.k();
                                    ArrayList list = prefetchProvider.a(lineToPrefetch);
                                    handles.f(handles.c, list);
                                }
                                if (forward) {
                                    l_2 item = (l_2) CollectionsKt.M(scrolledResult.k());
                                    // item.a() packs two ints into one long: the low 32 bits are
                                    // used for a vertical layout and the high 32 bits otherwise.
                                    // For example, (10L << 32) | 25 gives 25 vertically and 10
                                    // horizontally.
                                    int offset = (int) (scrolledResult.getOrientation() == o1_2.Vertical ? item.a() & 0xffffffffL
                                            : item.a() >> 32);
                                    int spacing = scrolledResult.i();
                                    // When the item's size plus its offset and spacing, minus e(),
                                    // is less than the distance just moved, a() is called on every
                                    // handle.
                                    if (b0.d_2.a(item, scrolledResult.getOrientation()) + offset + spacing - scrolledResult.e() < -consumed) {
                                        Object[] items = handles.a;
                                        int count = handles.c;
                                        for (int i3 = 0; i3 < count; i3++) {
                                            ((i0.b1_2.b_2) items[i3]).a();
                                        }
                                    }
                                } else {
                                    l_2 item = (l_2) CollectionsKt.G(scrolledResult.k());
                                    // This is the backward mirror: j() minus the item offset is
                                    // compared with consumed.
                                    int offset = (int) (scrolledResult.getOrientation() == o1_2.Vertical ? item.a() & 0xffffffffL
                                            : item.a() >> 32);
                                    if (scrolledResult.j() - offset < consumed) {
                                        Object[] items = handles.a;
                                        int count = handles.c;
                                        for (int i1 = 0; i1 < count; i1++) {
                                            ((i0.b1_2.b_2) items[i1]).a();
                                        }
                                    }
                                }
                            }
                        }
                        // consumed is stored in a.e whenever prefetching is on, even when no line
                        // was scheduled.
                        dragState.e = consumed;
                    }
                } else {
                    // In this branch the shift was refused: the remeasurement object gets g() if
                    // one exists, and the layout info from gridState.g() drives the same prefetch
                    // steps as above.
                    b2_2 remeasurement = gridState.j;
                    if (remeasurement != null) {
                        remeasurement.g();
                    }
                    // If nothing has changed g since pending was read, consumed is 0 here, so
                    // forward becomes false.
                    float consumed = pending - gridState.g;
                    b0_2 layoutInfo = gridState.g();
                    // This block repeats the prefetch rules of the shift branch using layoutInfo,
                    // so a change to one block should be made to the other as well.
                    if (prefetchEnabled) {
                        // Schedule, cancel or hurry prefetching for the line in the scroll direction.
                        h1.c_2 handles = dragState.b;
                        if (!((Collection) layoutInfo.k()).isEmpty()) {
                            if (!(consumed < 0.0f)) {
                                forward = false;
                            }
                            int lineToPrefetch = a_2.b(layoutInfo, forward);
                            int closestIndex = a_2.a(layoutInfo, forward);
                            if (closestIndex >= 0 && closestIndex < layoutInfo.f()) {
                                if (lineToPrefetch != dragState.a && lineToPrefetch >= 0) {
                                    if (dragState.c != forward) {
                                        Object[] items = handles.a;
                                        int count = handles.c;
                                        for (int i1 = 0; i1 < count; i1++) {
                                            ((i0.b1_2.b_2) items[i1]).cancel();
                                        }
                                    }
                                    dragState.c = forward;
                                    dragState.a = lineToPrefetch;
                                    handles.k();
                                    ArrayList list = prefetchProvider.a(lineToPrefetch);
                                    handles.f(handles.c, list);
                                }
                                if (forward) {
                                    l_2 item = (l_2) CollectionsKt.M(layoutInfo.k());
                                    int offset = (int) (layoutInfo.getOrientation() == o1_2.Vertical ? item.a() & 0xffffffffL
                                            : item.a() >> 32);
                                    int spacing = layoutInfo.i();
                                    if (b0.d_2.a(item, layoutInfo.getOrientation()) + offset + spacing - layoutInfo.e() < -consumed) {
                                        Object[] items = handles.a;
                                        int count = handles.c;
                                        for (int i3 = 0; i3 < count; i3++) {
                                            ((i0.b1_2.b_2) items[i3]).a();
                                        }
                                    }
                                } else {
                                    l_2 item = (l_2) CollectionsKt.G(layoutInfo.k());
                                    int offset = (int) (layoutInfo.getOrientation() == o1_2.Vertical ? item.a() & 0xffffffffL
                                            : item.a() >> 32);
                                    if (layoutInfo.j() - offset < consumed) {
                                        Object[] items = handles.a;
                                        int count = handles.c;
                                        for (int i1 = 0; i1 < count; i1++) {
                                            ((i0.b1_2.b_2) items[i1]).a();
                                        }
                                    }
                                }
                            }
                        }
                        dragState.e = consumed;
                    }
                }
            }
            // For example, with a delta of -10 and g still at -4, delta becomes -6, 6 is returned
            // and g is cleared.
            if (!(Math.abs(gridState.g) <= 0.5f)) {
                delta -= gridState.g;
                gridState.g = 0.0f;
            }
        }
        return Float.valueOf(-delta);
    }
}
