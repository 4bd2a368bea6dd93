/*
 * Handles a click on a top section header. When the scroll config has both a subtitle count and
 * subtitle text, and isItemVisible accepts them with this label and zero padding, a
 * TopSectionScrollEffect is launched on the scope. The LeagueCategoryClicked event with the
 * section id follows in every case.
 */
package app.betting.ui;

import coroutines.jobs.CoroutineBuilders;
import concurrency.TaskScope;

import app.events.SportsScreenEvent;

import app.compose.layout.ScrollStateHolder;

import state.ObservedValue;

import viewmodels.BetsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SportSubmitAction implements Function0 {
    public final TaskScope scope;
    public final boolean showProgress;
    public final String label;
    public final Function1 onResult;
    public final BetsViewModel.TopSection pendingState;
    public final ScrollStateHolder filterModel;

    public SportSubmitAction(ScrollStateHolder filterModel, String label, TaskScope scope, Function1 onResult, BetsViewModel.TopSection leagueState, boolean showProgress) {
        this.filterModel = filterModel;
        this.label = label;
        this.scope = scope;
        this.onResult = onResult;
        this.pendingState = leagueState;
        this.showProgress = showProgress;
    }

    @Override
    public final Object invoke() {
        ScrollStateHolder holder = this.filterModel;
        Integer subtitleCount = (Integer) ((ObservedValue) holder.config.subtitleCount).getValue();
        String value = (String) ((ObservedValue) holder.config.subtitleText).getValue();
        // The && chain stops at the first null, so isItemVisible never sees a missing count or
        // text. The padding argument here is fixed at 0, unlike in SportSaveAction.
        if (subtitleCount != null && value != null && BetsScreenKt.isItemVisible(holder, subtitleCount, value, this.label, 0)) {
            // The captured subtitleCount and showProgress go to the effect along with the same
            // holder.
            CoroutineBuilders.launch(scope, null, null, (s, c) -> new TopSectionScrollEffect(holder, subtitleCount, showProgress).run((Continuation) c), 3);
        }
        onResult.invoke(new SportsScreenEvent.LeagueNavigation.LeagueCategoryClicked(pendingState.sectionId));

        return Unit.INSTANCE;
    }
}
