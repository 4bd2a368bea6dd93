/*
 * A no-argument function that returns one of four results chosen by caseIndex. Indices 0 to 2 each
 * name a fixed source, and index 3 or any other value, negative ones included, goes to y0_2.d.
 * Each invoke repeats the call, so nothing is cached here.
 */
package app.braze.thunks;

import com.braze.managers.BrazeGeofenceManager;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView$messageWebView$6;

import kotlin.jvm.functions.Function0;

public final class GeofenceHtmlSupplier implements Function0 {
    public final int caseIndex;

    public GeofenceHtmlSupplier(int index) {
        this.caseIndex = index;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return BrazeGeofenceManager.C();
            case 1:
                return InAppMessageHtmlBaseView$messageWebView$6.d();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).k();
            default:
                return com.braze.storage.y0_2.d();
        }
    }
}
