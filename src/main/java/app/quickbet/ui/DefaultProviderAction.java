/*
 * Returns one of six results, chosen by the construction-time selector. Selector 0 only produces
 * Unit, and the rest each call a different static source on every invoke.
 */
package app.quickbet.ui;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.storage.w0_2;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultProviderAction implements Function0 {
    // Chooses which value this provider returns
    public final int selector;

    public DefaultProviderAction(int selector) {
        this.selector = selector;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                // Selector 0 does nothing but return Unit, so callers get a no-op.
                return Unit.INSTANCE;
            case 1:
                // Selectors 1 to 4 map in order to the geofence, in-app message, notification
                // action and w0_2 sources.
                return BrazeGeofenceManager.x();
            case 2:
                return BrazeInAppMessageManager.n();
            case 3:
                return BrazeNotificationActionUtils.i();
            case 4:
                return w0_2.j();
            // Every selector above 4 or below 0 reaches this branch.
            default:
                return BrazeFileUtils.e();
        }
    }
}
