/*
 * Handles a click on a league header. If the scroll config holds a leading count, a trailing count
 * and leading text, and BetsScreenKt.isItemVisible accepts them with this label and the end
 * padding, a LeagueHeaderScrollEffect is launched on the scope. The LeagueClicked event with the
 * section's league id is sent either way.
 */
package app.betting.ui;

import coroutines.jobs.CoroutineBuilders;
import concurrency.TaskScope;

import app.events.SportsScreenEvent;

import positions.ScrollConfig;

import app.compose.layout.ScrollStateHolder;

import state.IntHolder;
import state.ObservedValue;

import viewmodels.BetsViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SportSaveAction implements Function0 {
    public final BetsViewModel.Section selectionState;
    public final String label;
    public final TaskScope scope;
    public final Function1 onResult;
    public final ScrollStateHolder filterModel;
    public final boolean isEnabled;

    public SportSaveAction(ScrollStateHolder filterModel, String label, TaskScope scope, Function1 onResult, BetsViewModel.Section leagueState, boolean startExpanded) {
        this.filterModel = filterModel;
        this.label = label;
        this.scope = scope;
        this.onResult = onResult;
        this.selectionState = leagueState;
        this.isEnabled = startExpanded;
    }

    @Override
    public final Object invoke() {
        ScrollStateHolder holder = this.filterModel;
        Integer leadingCount = (Integer) ((ObservedValue) holder.config.leadingCount).getValue();
        ScrollConfig config = holder.config;
        Integer trailingCount = (Integer) ((ObservedValue) config.trailingCount).getValue();
        String leadingText = (String) ((ObservedValue) config.leadingText).getValue();
        // Any null among the three values skips the scroll entirely; paddingEnd is read only once
        // all three are present.
        if (leadingCount != null && trailingCount != null && leadingText != null) {
            int intValue = leadingCount;
            int paddingEnd = ((IntHolder) config.paddingEnd).getInt();
            if (BetsScreenKt.isItemVisible(holder, intValue, leadingText, this.label, paddingEnd)) {
                // The lambda captures the boxed leadingCount and trailingCount, plus isEnabled,
                // and passes them to the effect together with the same holder.
                CoroutineBuilders.launch(scope, null, null, (s, c) -> new LeagueHeaderScrollEffect(holder, leadingCount, isEnabled, trailingCount).run((Continuation) c), 3);
            }
        }
        // This is sent after the optional launch, whether or not a scroll was started.
        onResult.invoke(new SportsScreenEvent.LeagueNavigation.LeagueClicked(selectionState.leagueId));
        return Unit.INSTANCE;
    }
}
