/*
 * A no-argument function whose fixed caseIndex picks one of two static calls: index 0 goes to
 * x_2.i, and every other index goes to InAppMessageControl.l.
 */
package app.braze.thunks;

import com.braze.models.inappmessage.InAppMessageControl;

import kotlin.jvm.functions.Function0;

public final class ControlSupplier implements Function0 {
    public final int caseIndex;

    public ControlSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        if (this.caseIndex != 0) {
            return InAppMessageControl.l();
        }
        return com.braze.managers.x_2.i();
    }
}
