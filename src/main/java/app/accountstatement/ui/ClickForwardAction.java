/*
 * Binds a ClosedRange to a one-argument callback, so a no-argument action passes that same range
 * on every run and then returns Unit.
 */
package app.accountstatement.ui;

import app.ranges.ClosedRange;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClickForwardAction implements Function0 {
    public final Function1 callback;
    public final ClosedRange value;

    public ClickForwardAction(Function1 callback, ClosedRange value) {
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        this.callback.invoke(this.value);
        return Unit.INSTANCE;
    }
}
