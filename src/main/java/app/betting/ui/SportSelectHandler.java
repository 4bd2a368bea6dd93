/*
 * Handles a sport pick on the today view. It unboxes the SportId, sends a SelectTodaySport event
 * with that id, and then launches a TodayBetsScrollEffect, built from the repository, on the task
 * scope.
 */
package app.betting.ui;

import coroutines.jobs.CoroutineBuilders;
import concurrency.TaskScope;

import data.SportRepository;

import app.events.SportsScreenEvent;

import com.belmenix.app.entities.domain.sport.SportId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SportSelectHandler implements Function1 {
    public final TaskScope scope;
    public final SportRepository repository;
    public final Function1 onSportSelected;

    public SportSelectHandler(Function1 onSportSelected, TaskScope scope, SportRepository sportRepository) {
        this.onSportSelected = onSportSelected;
        this.scope = scope;
        this.repository = sportRepository;
    }

    @Override
    public final Object invoke(Object sport) {
        int sportId = ((SportId) sport).unbox_impl();
        // The event goes out before the effect is launched, which is the reverse of
        // SportChangeHandler's order.
        onSportSelected.invoke(new SportsScreenEvent.SelectTodaySport(sportId));
        CoroutineBuilders.launch(scope, null, null, new TodayBetsScrollEffect(repository, null), 3);
        return Unit.INSTANCE;
    }
}
