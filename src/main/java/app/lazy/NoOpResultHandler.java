package app.lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import r2.x1_2;

public final class NoOpResultHandler implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // The cast throws for any argument that is not the expected scope type.
        x1_2.a_2 scope = (x1_2.a_2) obj;
        return Unit.INSTANCE;
    }
}
