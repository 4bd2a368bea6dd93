package app.eventlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Accepts a float value and ignores it. */
public final class FloatValueConsumer implements Function1 {

    /**
     * The unboxing throws if the value is null or not a Float.
     */
    @Override
    public final Object invoke(Object value) {
        ((Float) value).floatValue();
        return Unit.INSTANCE;
    }
}
