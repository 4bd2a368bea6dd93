/*
 * Four-way dispatch on kind over static calls into the in-app message manager,
 * InAppMessageHtmlBaseView, the notification style factory's Companion and y0_2.
 */
package app.braze.ui;

import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.storage.y0_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.jvm.functions.Function0;

public final class ManagerHtmlStyleSupplier implements Function0 {
    public final int kind;

    public ManagerHtmlStyleSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.B();
            case 1:
                return InAppMessageHtmlBaseView.c();
            case 2:
                return ((BrazeNotificationStyleFactory.Companion) null).d();
            // Kind 3 and every value outside 0 to 2, negatives included, reach y0_2.a().
            default:
                return y0_2.a();
        }
    }
}
