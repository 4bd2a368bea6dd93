/*
 * Same dispatch shape and target classes as the reflection variant but different methods: kinds 0
 * and 1 reach the back-animation callback and notification utilities, and any other kind calls
 * ReflectionUtils. Nothing is cached between calls.
 */
package app.braze.ui;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;

import kotlin.jvm.functions.Function0;

public final class BackAnimationSupplier implements Function0 {
    public final int kind;

    public BackAnimationSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.d();
            case 1:
                return BrazeNotificationUtils.S();
            default:
                return ReflectionUtils.d();
        }
    }
}
