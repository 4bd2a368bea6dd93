/*
 * A no-argument function that returns j_2.k for caseIndex 0 and BrazeNotificationUtils.W for any
 * other value; each invoke makes the call again.
 */
package app.braze.thunks;

import com.braze.managers.j_2;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class NotificationUtilsSupplier implements Function0 {
    public final int caseIndex;

    public NotificationUtilsSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return j_2.k();
            default:
                return BrazeNotificationUtils.W();
        }
    }
}
