package app.compose.content;

import kotlin.jvm.functions.Function1;

/**
 * A lambda function that always returns the same integer value
 * passed to its constructor.
 */
public final class ConstantIntLambda implements Function1 {
    /**
     * Fixed at construction; every call returns it.
     */
    public final int value;

    public ConstantIntLambda(int i) {
        this.value = i;
    }

    // Returns the stored constant value
    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored, but it is still unboxed
        ((Integer) obj).intValue();
        // The unboxing above throws on a null or non-Integer argument. Any Integer gives the same
        // result, e.g. built with 40, inputs 5 and -5 both return 40.
        return Integer.valueOf(this.value);
    }
}
