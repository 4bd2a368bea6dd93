/*
 * Responds to a page index by flipping a boolean held in a MutableValue and then launching a
 * PageScrollTask in the captured CoroutineScope. The task receives the pager state, the index, the
 * IntRange and the list state.
 */
package app.compose.content;

import common.PagingContent;
import coroutines.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import pager.PagerState;
import snapshot.MutableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class ToggleAndLaunchLambda implements Function1 {
    public final /* synthetic */ CoroutineScope scope;
    public final /* synthetic */ MutableValue expandedState;
    public final /* synthetic */ PagerState pagerState;
    public final /* synthetic */ IntRange range;
    public final /* synthetic */ PagingContent listState;

    public ToggleAndLaunchLambda(CoroutineScope scope, MutableValue expandedState, PagerState pagerState, IntRange range, PagingContent listState) {
        this.scope = scope;
        this.expandedState = expandedState;
        this.pagerState = pagerState;
        this.range = range;
        this.listState = listState;
    }

    @Override
    public Object invoke(Object arg) {
        // The argument must be a non-null Integer; unboxing null throws a NullPointerException
        // before any state changes.
        int index = (Integer)arg;
        float spacing = SliderHelper.spacing;
        // expandedState must already hold a Boolean, which is read, negated and written back
        // before the task is launched.
        this.expandedState.setValue(!((Boolean)this.expandedState.getValue()).booleanValue());
        PageScrollTask block = new PageScrollTask(pagerState, index, range, listState, null);
        // The launch returns at once and does not wait for the task; the scope decides when
        // PageScrollTask runs.
        CoroutineBuilders.launch$default(this.scope, null, null, block, 3);
        return Unit.INSTANCE;
    }
}
