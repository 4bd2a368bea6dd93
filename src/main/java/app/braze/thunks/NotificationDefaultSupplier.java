/*
 * A no-argument function returning g0_2.d when caseIndex is 0 and BrazeNotificationUtils.m0 for
 * every other index, negatives included; the choice is fixed at construction.
 */
package app.braze.thunks;

import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class NotificationDefaultSupplier implements Function0 {
    public final int caseIndex;

    public NotificationDefaultSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        if (index != 0) {
            return BrazeNotificationUtils.m0();
        }
        return com.braze.managers.g0_2.d();
    }
}
