/*
 * A no-argument function that maps caseIndex to one of four static calls, h1_2.j,
 * BrazeNotificationUtils.l, Braze.m1 and ValidationUtils.h, in that order. The last also covers
 * any index outside 0 to 2.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ValidationUtils;

import kotlin.jvm.functions.Function0;

public final class ValidationSupplier implements Function0 {
    public final int caseIndex;

    public ValidationSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.h1_2.j();
            case 1:
                return BrazeNotificationUtils.l();
            case 2:
                return Braze.m1();
            default:
                return ValidationUtils.h();
        }
    }
}
