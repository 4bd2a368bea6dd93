/*
 * Defers one of three static no-argument calls, picked by the kind given at construction; each
 * invoke repeats the call instead of caching and returns its result as an Object. Kinds 0 and 1
 * are exact matches, and every other value takes the ReflectionUtils branch.
 */
package app.braze.ui;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;

import kotlin.jvm.functions.Function0;

public final class BackAnimationReflectionSupplier implements Function0 {
    public final int kind;

    public BackAnimationReflectionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.a();
            case 1:
                return BrazeNotificationUtils.H();
            default:
                return ReflectionUtils.g();
        }
    }
}
