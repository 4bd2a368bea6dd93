/*
 * Delays a call: invoking it passes the captured long, boxed to a Long, to the captured Function1.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LongInvokeLambda implements Function0 {
    public final /* synthetic */ Function1 action;
    public final /* synthetic */ long value;

    public LongInvokeLambda(long value, Function1 action) {
        this.action = action;
        this.value = value;
    }

    @Override
    public Object invoke() {
        // Boxing is needed because Function1 takes an Object; the action's own return value is
        // dropped in favour of Unit.
        Long value = this.value;
        this.action.invoke(value);
        return Unit.INSTANCE;
    }
}
