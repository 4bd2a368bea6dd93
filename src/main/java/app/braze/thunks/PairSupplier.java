/*
 * Holds an argument and defers a one-argument call until invoke(): selector 0 casts arg to k_2 for
 * r_2.b, and any other value casts it to h_2 for b_2.a, so a mismatched arg fails only when
 * invoked.
 */
package app.braze.thunks;

import kotlin.jvm.functions.Function0;

public final class PairSupplier implements Function0 {
    public final int selector;
    public final Object arg;

    public PairSupplier(int selector, Object arg) {
        this.selector = selector;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.managers.r_2.b((com.braze.models.k_2) this.arg);
            default:
                return com.braze.requests.framework.b_2.a((com.braze.requests.framework.h_2) this.arg);
        }
    }
}
