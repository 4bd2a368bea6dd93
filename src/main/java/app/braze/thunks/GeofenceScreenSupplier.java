/*
 * A no-argument function that routes its caseIndex to one of five calls across the geofence
 * manager, the in-app message manager, the HTML web view helper, the notification style companion
 * and y0_2. The value fixed at construction decides which call runs, and index 4 shares its branch
 * with any value outside 0 to 3.
 */
package app.braze.thunks;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

public final class GeofenceScreenSupplier implements Function0 {
    public final int caseIndex;

    public GeofenceScreenSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.n();
            case 1:
                return BrazeInAppMessageManager.e0();
            case 2:
                return InAppMessageHtmlBaseView$messageWebView$6.b();
            case 3:
                return ((BrazeNotificationStyleFactory.Companion) null).h();
            default:
                return com.braze.storage.y0_2.e();
        }
    }
}
