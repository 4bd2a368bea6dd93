package app.lazy;

import app.lazy.b1_2;
import app.lazy.e0_2;

import kotlin.jvm.functions.Function1;

/**
 * An argument that is not a Number throws before -1 is returned.
 */
public final class MinusOneSelector implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        ((Number) obj).intValue();
        // The shared result is only read; every index maps to -1.
        e0_2 measureResult = b1_2.a;
        return -1;
    }
}
