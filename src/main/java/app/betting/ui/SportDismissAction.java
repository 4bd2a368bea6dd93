/*
 * Closes a sport picker. It reports the stored sport id, boxed back into a SportId, to
 * onSportSelected and then sets visibleState to false.
 */
package app.betting.ui;

import com.belmenix.app.entities.domain.sport.SportId;

import state.MutableValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SportDismissAction implements Function0 {
    public final MutableValue visibleState;
    public final Function1 onSportSelected;
    public final int sportIdValue;

    public SportDismissAction(Function1 onSportSelected, int sportIdValue, MutableValue visibleState) {
        this.onSportSelected = onSportSelected;
        this.sportIdValue = sportIdValue;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        onSportSelected.invoke(SportId.box_impl(sportIdValue));
        // Hiding happens after the callback, so the callback runs before the visibility state
        // changes.
        visibleState.setValue(false);
        return Unit.INSTANCE;
    }
}
