/*
 * A no-argument function that acts on its payload by caseIndex. Index 0 passes it to g0_2.a, index
 * 1 treats it as an event callback, and any other index treats it as a String for
 * BrazeNotificationUtils.e.
 */
package app.braze.thunks;

import com.braze.push.BrazeNotificationUtils;

import app.events.LoginEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class NotificationStringSupplier implements Function0 {
    public final int caseIndex;
    public final Object payload;

    public NotificationStringSupplier(int index, Object obj) {
        this.caseIndex = index;
        this.payload = obj;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        if (index != 0) {
            if (index != 1) {
                return BrazeNotificationUtils.e((String) this.payload);
            }
            ((Function1) this.payload).invoke(new LoginEvent.OnPasswordChanged(""));
            return Unit.INSTANCE;
        }
        return com.braze.managers.g0_2.a((com.braze.events.internal.h_2) this.payload);
    }
}
