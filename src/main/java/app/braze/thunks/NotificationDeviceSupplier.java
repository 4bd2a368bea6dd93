/*
 * A no-argument function that returns h1_2.f for caseIndex 0 and BrazeNotificationUtils.K for any
 * other index, repeating the call on each invoke.
 */
package app.braze.thunks;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class NotificationDeviceSupplier implements Function0 {
    public final int caseIndex;

    public NotificationDeviceSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.h1_2.f();
            default:
                return BrazeNotificationUtils.K();
        }
    }
}
