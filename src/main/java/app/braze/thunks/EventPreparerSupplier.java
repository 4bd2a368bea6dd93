/*
 * A no-argument function that maps its caseIndex to one of four static calls through nested
 * inequality checks.
 */
package app.braze.thunks;

import com.braze.Braze;
import com.braze.ui.inappmessage.utils.BackgroundInAppMessagePreparer;

import kotlin.jvm.functions.Function0;

public final class EventPreparerSupplier implements Function0 {
    public final int caseIndex;

    public EventPreparerSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        int index = this.caseIndex;
        // The checks run in the order 0, then 1, then 2; index 3 and any unexpected value,
        // negatives included, fall through to Braze.c1.
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    return Braze.c1();
                }
                return BackgroundInAppMessagePreparer.h();
            }
            return com.braze.models.outgoing.event.a_2.a();
        }
        return com.braze.managers.p_2.c();
    }
}
