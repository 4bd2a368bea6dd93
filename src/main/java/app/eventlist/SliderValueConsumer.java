package app.eventlist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Accepts a float value and ignores it. */
public final class SliderValueConsumer implements Function1 {

    /**
     * The unboxing throws on null or a non-Float value; the number is then discarded.
     */
    @Override
    public final Object invoke(Object value) {
        ((Float) value).floatValue();
        return Unit.INSTANCE;
    }
}
