/*
 * A no-argument function that maps caseIndex to one of three static calls: g0_2.f for 0, the
 * back-animation callback's c for 1, and ReflectionUtils.f for 2 or any other index.
 */
package app.braze.thunks;

import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;

import kotlin.jvm.functions.Function0;

public final class ReflectionSupplier implements Function0 {
    public final int caseIndex;

    public ReflectionSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.g0_2.f();
            case 1:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.c();
            default:
                return ReflectionUtils.f();
        }
    }
}
