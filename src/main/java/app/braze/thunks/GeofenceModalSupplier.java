/*
 * A no-argument function that picks one of three results by caseIndex: index 0 goes to
 * BrazeGeofenceManager.q, index 1 to BrazeInAppMessageManager.I, and every other value to the
 * notification style factory companion's j.
 */
package app.braze.thunks;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class GeofenceModalSupplier implements Function0 {
    public final int caseIndex;

    public GeofenceModalSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.q();
            case 1:
                return BrazeInAppMessageManager.I();
            default:
                return ((BrazeNotificationStyleFactory.Companion) null).j();
        }
    }
}
