/*
 * Maps its input in one of two ways, chosen by the selector: it forwards a bonus id to an event
 * callback, or it builds a new j2_2$a from a stored x1_2.
 */
package app.quickbet.ui;

import app.eventlist.BetSlipEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import w.j2_2$a;
import w.x1_2;

public final class SelectionMapper implements Function1 {
    // Chooses which mapping this instance performs
    public final int selector;
    public final Object argument;

    public SelectionMapper(int selector, Object argument) {
        this.selector = selector;
        this.argument = argument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object p1) {
        switch (this.selector) {
            case 0:
                {
                    Function1 onEvent = (Function1) this.argument;
                    // A null p1 passes this cast and reaches FreebetSelected as null, while a
                    // non-Integer throws ClassCastException.
                    Integer bonusId = (Integer) p1;
                    onEvent.invoke(new BetSlipEvent.FreebetSelected(bonusId));
                    // The callback's result is dropped, and Unit is returned.
                    return Unit.INSTANCE;
                }
            default:
                {
                    x1_2 source = (x1_2) this.argument;
                    // Every selector other than 0 builds a new j2_2$a from the stored argument
                    // alone, with a fresh instance per invoke.
                    return new j2_2$a(source);
                }
        }
    }
}
