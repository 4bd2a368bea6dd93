/*
 * Lets an ErrorSink serve as a three-argument function: the first argument goes to the sink as a
 * Throwable, the other two are not read, and Unit is returned.
 */
package coroutines.jobs;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import app.errors.ErrorSink;

public final class ExceptionHandlerAdapter implements Function3 {
    public final ErrorSink handler;

    public ExceptionHandlerAdapter(ErrorSink errorSink) {
        this.handler = errorSink;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // A first argument that is not a Throwable throws ClassCastException before the sink is
        // reached.
        this.handler.invoke((Throwable) p0);
        return Unit.INSTANCE;
    }
}
