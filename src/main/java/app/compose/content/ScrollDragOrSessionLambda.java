/*
 * Handles three unrelated jobs, picked by caseIndex. Index 0 sets a content description on a
 * semantics builder. Index 1 turns a drag delta into pager scrolling and returns the amount
 * consumed. Any other index watches session changes and starts a popover load. The scroll branch
 * reads and writes shared PagerState fields: pendingScroll, isDragging, cachedLayout, and the
 * FlingController's index, forward, handle and lastDelta. It also depends on applyLayout running
 * before the consumed amount is measured.
 */
package app.compose.content;

import com.belmenix.app.entities.domain.Session;

import java.util.Collection;

import semantics.ConstraintSetBuilder;
import semantics.SemanticsModifiers;
import coroutines.jobs.CoroutineBuilders;
import app.models.PopOverTicketLoader;
import app.models.PopOverTicketModel;
import sessions.SessionState;
import pager.PagerState;
import pager.PagerSnapshotProvider;
import pager.FlingController;
import pager.PageLayoutInfo;
import pager.PageInfo;
import pager.LayoutInfo;
import layout.FlingHandle;
import prefetch.ScrollJobs;
import logging.Logger;
import snapshot.ValueState;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Each instance is fixed to one branch by caseIndex, and captured must be of the type that branch
 * casts to.
 */
public final class ScrollDragOrSessionLambda implements Function1 {
    public final /* synthetic */ int caseIndex;
    public final /* synthetic */ Object captured;

    public ScrollDragOrSessionLambda(int caseIndex, Object captured) {
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public Object invoke(Object param) {
        switch (this.caseIndex) {
            case 0: {
                String label = (String)this.captured;
                SemanticsModifiers.setContentDescription((ConstraintSetBuilder)param, label);
                return Unit.INSTANCE;
            }
            case 1: {
                PagerState state = (PagerState)this.captured;
                PagerSnapshotProvider animations = state.animations;
                FlingController flingController = state.flingController;
                boolean flingOnScroll = state.flingEnabled;
                // The incoming delta is negated here and negated again on return, so the caller
                // sees consumption in its own sign convention.
                float dragDelta = -((Float)param).floatValue();
                // A delta toward an edge that cannot scroll further is zeroed, and the branch then
                // returns 0 with no state change.
                if (dragDelta < 0.0f && !state.canScrollBackward() || dragDelta > 0.0f && !state.canScrollForward()) {
                    dragDelta = 0.0f;
                } else {
                    // A leftover of more than half a pixel at entry means an earlier drag did not
                    // settle; only a warning is logged, and the leftover is kept and added to.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        Logger.warn("entered drag with non-zero pending scroll");
                    }
                    boolean forward = true;
                    state.isDragging = true;
                    // Deltas accumulate in pendingScroll so that sub-pixel drags add up until they
                    // exceed 0.5, at which point they are rounded to whole pixels.
                    state.pendingScroll += dragDelta;
                    if (Math.abs(state.pendingScroll) > 0.5f) {
                        float pendingScroll = state.pendingScroll;
                        // Rounding to the nearest int; for example, a pendingScroll of -10.4
                        // scrolls by -10.
                        int pendingScrollBy = Math.round(pendingScroll);
                        // The current layout is tried first with reverse inverted. A null result
                        // means the scroll cannot be applied to this layout and leads to the
                        // slower path below.
                        PageLayoutInfo pageLayout = ((PageLayoutInfo)((ValueState)state.layoutState).getValue()).scrolledBy(pendingScrollBy, !state.reverse);
                        if (pageLayout != null) {
                            PageLayoutInfo cachedLayout = state.cachedLayout;
                            // If a cached layout exists, it must also accept the scroll, with
                            // reverse fixed to true; if it refuses, pageLayout is dropped so that
                            // both layouts stay in step.
                            if (cachedLayout != null) {
                                PageLayoutInfo cachedScrolled = cachedLayout.scrolledBy(pendingScrollBy, true);
                                if (cachedScrolled != null) {
                                    state.cachedLayout = cachedScrolled;
                                } else {
                                    pageLayout = null;
                                }
                            }
                        }
                        if (pageLayout != null) {
                            // After applyLayout, consumed is the part of pendingScroll that the
                            // apply removed, taken as before minus after.
                            state.applyLayout(pageLayout, state.reverse, true);
                            // Setting Unit on scrollFlow signals that a scroll was applied.
                            state.scrollFlow.setValue(Unit.INSTANCE);
                            float consumed = pendingScroll - state.pendingScroll;
                            if (flingOnScroll) {
                                // prefetch the next page in the scroll direction
                                if (!((Collection)pageLayout.visibleItems()).isEmpty()) {
                                    // A negative consumed means forward; zero, positive or NaN
                                    // means backward.
                                    if (!(consumed < 0.0f)) {
                                        forward = false;
                                    }
                                    int targetIndex = FlingController.targetIndex(pageLayout, forward);
                                    if (targetIndex >= 0 && targetIndex < pageLayout.totalItemsCount()) {
                                        // A new target index resets any handle scheduled in the
                                        // other direction before a fresh one is scheduled, so at
                                        // most one handle is held at a time.
                                        if (targetIndex != flingController.index) {
                                            if (flingController.forward != forward) {
                                                flingController.index = -1;
                                                ScrollJobs.ScrollJob handle = flingController.handle;
                                                if (handle != null) {
                                                    handle.cancel();
                                                }
                                                flingController.handle = null;
                                            }
                                            flingController.forward = forward;
                                            flingController.index = targetIndex;
                                            flingController.handle = animations.schedule(targetIndex);
                                        }
                                        if (forward) {
                                            PageInfo lastPage = (PageInfo)CollectionsKt.M(pageLayout.visibleItems());
                                            int spacing = pageLayout.itemSpacing();
                                            int offset = lastPage.getOffset();
                                            // This expedites the scheduled handle when the drag
                                            // passes the distance left to the viewport end. For
                                            // example, with size 300, offset 500, spacing 8 and
                                            // viewportEnd 780, the remaining distance is 28, so a
                                            // consumed of -40 triggers it.
                                            if (lastPage.size() + offset + spacing - pageLayout.viewportEnd() < -consumed) {
                                                ScrollJobs.ScrollJob handle = flingController.handle;
                                                if (handle != null) {
                                                    handle.expedite();
                                                }
                                            }
                                        } else {
                                            PageInfo firstPage = (PageInfo)CollectionsKt.G(pageLayout.visibleItems());
                                            // For the backward case, viewportStart 0 and an offset
                                            // of -20 give 20, so a consumed of 30 expedites the
                                            // handle.
                                            if (pageLayout.viewportStart() - firstPage.getOffset() < consumed) {
                                                ScrollJobs.ScrollJob handle = flingController.handle;
                                                if (handle != null) {
                                                    handle.expedite();
                                                }
                                            }
                                        }
                                    }
                                }
                                // lastDelta is recorded whenever flinging is enabled, even when no
                                // page is visible.
                                flingController.lastDelta = consumed;
                            }
                        } else {
                            // On the slower path, any running fling is asked to stop later, and
                            // the prefetch logic runs against layoutInfo() instead of the computed
                            // layout.
                            FlingHandle fling = state.fling;
                            if (fling != null) {
                                fling.stopLater();
                            }
                            // Nothing in this branch changes pendingScroll between the two reads,
                            // so consumed is whatever difference remains after stopLater.
                            float consumed = pendingScroll - state.pendingScroll;
                            LayoutInfo layoutInfo = state.layoutInfo();
                            if (flingOnScroll) {
                                // prefetch the next page in the scroll direction
                                if (!((Collection)layoutInfo.visibleItems()).isEmpty()) {
                                    if (!(consumed < 0.0f)) {
                                        forward = false;
                                    }
                                    int targetIndex = FlingController.targetIndex(layoutInfo, forward);
                                    if (targetIndex >= 0 && targetIndex < layoutInfo.totalItemsCount()) {
                                        if (targetIndex != flingController.index) {
                                            if (flingController.forward != forward) {
                                                flingController.index = -1;
                                                ScrollJobs.ScrollJob handle = flingController.handle;
                                                if (handle != null) {
                                                    handle.cancel();
                                                }
                                                flingController.handle = null;
                                            }
                                            flingController.forward = forward;
                                            flingController.index = targetIndex;
                                            flingController.handle = animations.schedule(targetIndex);
                                        }
                                        if (forward) {
                                            PageInfo lastPage = (PageInfo)CollectionsKt.M(layoutInfo.visibleItems());
                                            int spacing = layoutInfo.itemSpacing();
                                            int offset = lastPage.getOffset();
                                            if (lastPage.size() + offset + spacing - layoutInfo.viewportEnd() < -consumed) {
                                                ScrollJobs.ScrollJob handle = flingController.handle;
                                                if (handle != null) {
                                                    handle.expedite();
                                                }
                                            }
                                        } else {
                                            PageInfo firstPage = (PageInfo)CollectionsKt.G(layoutInfo.visibleItems());
                                            if (layoutInfo.viewportStart() - firstPage.getOffset() < consumed) {
                                                ScrollJobs.ScrollJob handle = flingController.handle;
                                                if (handle != null) {
                                                    handle.expedite();
                                                }
                                            }
                                        }
                                    }
                                }
                                flingController.lastDelta = consumed;
                            }
                        }
                    }
                    // Any remainder above 0.5 counts as not consumed: it is taken off the delta
                    // and cleared. For example, a delta of -10 with -3 left returns 7 instead of
                    // 10.
                    if (!(Math.abs(state.pendingScroll) <= 0.5f)) {
                        dragDelta -= state.pendingScroll;
                        state.pendingScroll = 0.0f;
                    }
                }
                return -dragDelta;
            }
            // captured must be a PopOverTicketModel, and param a SessionState.
            default: {
                PopOverTicketModel model = (PopOverTicketModel)this.captured;
                SessionState sessionState = (SessionState)param;
                if (sessionState.current instanceof Session.Authenticated) {
                    Session previous = (Session)sessionState.previous;
                    // A null previous session counts as having no popover messages, so the first
                    // authenticated session that has messages also triggers a load.
                    boolean hadPopoverMessages = previous != null && previous.getHasPopoverMessages();
                    boolean hasPopoverMessages = ((Session.Authenticated)sessionState.current).getHasPopoverMessages();
                    // The load starts only on a false-to-true change; an authenticated session
                    // that keeps messages does not launch again.
                    if (!hadPopoverMessages && hasPopoverMessages) {
                        CoroutineBuilders.launch$default(model.appScope, null, null, new PopOverTicketLoader(model, null), 3);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
