/*
 * Puts five static no-argument calls behind one Function0, with the constant kind choosing which
 * one runs on each invoke. Kinds 0 to 3 map to the in-app message manager, the back-event listener
 * interface, notification action utilities and w2_2, and any other value calls BrazeImageUtils.
 */
package app.braze.ui;

import com.braze.push.BrazeNotificationActionUtils;
import com.braze.storage.w2_2;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.IInAppMessageBackEventListener;

import kotlin.jvm.functions.Function0;

public final class BrazeImageSupplier implements Function0 {
    public final int kind;

    public BrazeImageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.u();
            case 1:
                return IInAppMessageBackEventListener.a();
            case 2:
                return BrazeNotificationActionUtils.c();
            case 3:
                return w2_2.e();
            // Kind 4 and every unmatched value, negatives included, end here.
            default:
                return BrazeImageUtils.n();
        }
    }
}
