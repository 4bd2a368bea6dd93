/*
 * Defers one of three calls, the manager's J(), BrazeNotificationActionUtils.f() or
 * BrazeImageUtils.u(), chosen by kind. Any kind besides 0 and 1 gives the image result, and
 * nothing is kept between calls.
 */
package app.braze.ui;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ManagerNotificationImageSupplier implements Function0 {
    public final int kind;

    public ManagerNotificationImageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.J();
            case 1:
                return BrazeNotificationActionUtils.f();
            default:
                return BrazeImageUtils.u();
        }
    }
}
