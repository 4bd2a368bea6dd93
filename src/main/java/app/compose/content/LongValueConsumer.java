/*
 * Forwards each received Long to the target's select method.
 */
package app.compose.content;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LongValueConsumer implements Function1 {
    public final SelectionHolder target;

    public LongValueConsumer(SelectionHolder target) {
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object arg) {
        // Unboxing means a null argument throws NullPointerException before select is called.
        long value = ((Long) arg).longValue();
        this.target.select(value);
        return Unit.INSTANCE;
    }
}
