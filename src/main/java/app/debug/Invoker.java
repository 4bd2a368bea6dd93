/*
 * Wraps a no-argument action as a callback that runs it and returns Unit, whatever its kind.
 * ButtonBody creates it with kind 0 as its remembered click handler.
 */
package app.debug;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Invoker implements Function0 {
    public final int kind;
    public final Function0 action;

    public Invoker(int i, Function0 function0) {
        this.kind = i;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
