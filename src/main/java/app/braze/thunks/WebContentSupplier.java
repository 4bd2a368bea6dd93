/*
 * Defers one of three static calls through Function0, picked by the selector fixed at
 * construction: 0 calls h1_2.d(), 1 calls Braze.d0(), and any other value calls
 * WebContentUtils.f().
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.support.WebContentUtils;

import kotlin.jvm.functions.Function0;

public final class WebContentSupplier implements Function0 {
    public final int selector;

    public WebContentSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.managers.h1_2.d();
            case 1:
                return Braze.d0();
            default:
                return WebContentUtils.f();
        }
    }
}
