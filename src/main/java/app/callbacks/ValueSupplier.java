/*
 * Function0 that returns a scrollable node's current value for index 0, or the result of a Braze
 * helper called with a string for any other index.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;

/** Supplies runtime values. */
public final class ValueSupplier implements Function0 {

    public final int index;

    public final Object factory;

    public ValueSupplier(int index, Object factory) {
        this.index = index;
        this.factory = factory;
    }

    @Override
    public final Object invoke() {
        // Any index except 0 treats factory as a String.
        switch (index) {
            case 0:
                return ((ScrollableNode) factory).currentValue;
            default:
                return com.braze.triggers.utils.c_2.b((String) factory);
        }
    }
}
