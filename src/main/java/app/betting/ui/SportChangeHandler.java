/*
 * Handles a sport pick by starting a BetsContentEffect on the task scope and then sending a
 * SelectNowSport action with the sport's unboxed id to onSportSelected.
 */
package app.betting.ui;

import coroutines.jobs.CoroutineBuilders;
import concurrency.TaskScope;

import data.SportRepository;

import app.events.SportAction;

import app.compose.layout.ScrollStateHolder;

import com.belmenix.app.entities.domain.sport.SportId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SportChangeHandler implements Function1 {
    public final TaskScope scope;
    public final Function1 onSportSelected;
    public final SportRepository repository;
    public final ScrollStateHolder filterModel;

    public SportChangeHandler(SportRepository sportRepository, TaskScope scope, Function1 onSportSelected, ScrollStateHolder filterModel) {
        this.scope = scope;
        this.onSportSelected = onSportSelected;
        this.repository = sportRepository;
        this.filterModel = filterModel;
    }

    @Override
    public final Object invoke(Object sport) {
        // The argument must be a SportId. Its int id goes only into the action, because the effect
        // is built from the repository and the filter model alone.
        int sportId = ((SportId) sport).unbox_impl();
        // The effect is launched before the action is sent; SportSelectHandler uses the reverse
        // order.
        CoroutineBuilders.launch(scope, null, null, new BetsContentEffect(null, repository, filterModel), 3);
        onSportSelected.invoke(new SportAction.SelectNowSport(sportId));
        return Unit.INSTANCE;
    }
}
