package app.compose.content;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

/**
 * A lambda function that provides a value.
 * Its behavior and the type of the returned value depend on the [kind] argument.
 */
public final class LazyValueProvider implements Function0 {

    public final int kind;
    public final Object source;

    public LazyValueProvider(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            // Reads the float value held by the state.
            case 0:
                // The float is boxed again on return, so callers get a Float even if the state
                // held another Number, e.g. 3 becomes 3.0f.
                return ((Number) ((State) source).getValue()).floatValue();

            default:
                return com.braze.events.a_2.a((com.braze.events.e_2) source);
        }
    }
}
