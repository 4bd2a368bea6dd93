/*
 * A no-argument function choosing among four results by caseIndex: g0_2.b for 0, Unit with no side
 * effect for 1, BrazeNotificationUtils.D for 2, and StringUtils.a for 3 or any other value.
 */
package app.braze.thunks;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.StringUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UnitStringSupplier implements Function0 {
    public final int caseIndex;

    public UnitStringSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return com.braze.managers.g0_2.b();
            case 1:
                return Unit.INSTANCE;
            case 2:
                return BrazeNotificationUtils.D();
            default:
                return StringUtils.a();
        }
    }
}
