/*
 * A no-argument function whose caseIndex picks one of three static calls through nested checks: 0
 * reaches h0_2.a, 1 reaches BrazeNotificationUtils.O, and every other value reaches Braze.p1.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class NotificationBrazeSupplier implements Function0 {
    public final int caseIndex;

    public NotificationBrazeSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        if (index != 0) {
            if (index != 1) {
                return Braze.p1();
            }
            return BrazeNotificationUtils.O();
        }
        return com.braze.managers.h0_2.a();
    }
}
