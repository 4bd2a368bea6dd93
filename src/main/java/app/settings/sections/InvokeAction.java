/*
 * Wraps another Function0 so that invoking it runs the wrapped action, discards that action's
 * result and returns Unit.
 */
package app.settings.sections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeAction implements Function0 {

    public final Function0 action;

    public InvokeAction(Function0 function0) {
        super();
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
