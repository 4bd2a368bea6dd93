/*
 * Defers one of two static calls through Kotlin's Function0, chosen by the selector fixed at
 * construction: 0 calls c1_2.a(), and every other value, negative ones included, calls
 * DefaultInAppMessageViewWrapper.f().
 */
package app.braze.thunks;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class InAppMessageWrapperSupplier implements Function0 {
    public final int selector;

    public InAppMessageWrapperSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.managers.c1_2.a();
            default:
                return DefaultInAppMessageViewWrapper.f();
        }
    }
}
