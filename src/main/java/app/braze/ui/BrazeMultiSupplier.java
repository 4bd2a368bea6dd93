/*
 * Kind-indexed Function0 over five static calls on the in-app message manager, m_2, notification
 * action utilities, w0_2 and BrazeFileUtils. Kind is final, so an instance always runs the same
 * branch, and values outside 0 to 3 pick BrazeFileUtils.
 */
package app.braze.ui;

import com.braze.models.response.m_2;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.storage.w0_2;
import com.braze.support.BrazeFileUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class BrazeMultiSupplier implements Function0 {
    public final int kind;

    public BrazeMultiSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.y();
            case 1:
                return m_2.g();
            case 2:
                return BrazeNotificationActionUtils.b();
            case 3:
                return w0_2.d();
            default:
                return BrazeFileUtils.h();
        }
    }
}
