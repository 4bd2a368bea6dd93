/*
 * Three-branch Function0 keyed by a fixed kind: 0 calls the view wrapper's j(), 1 calls
 * BrazeNotificationUtils.z(), and any other value calls PermissionUtils.g(). So kind 2 and, say, 7
 * behave the same.
 */
package app.braze.ui;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class WrapperNotificationPermissionSupplier implements Function0 {
    public final int kind;

    public WrapperNotificationPermissionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DefaultInAppMessageViewWrapper.j();
            case 1:
                return BrazeNotificationUtils.z();
            default:
                return PermissionUtils.g();
        }
    }
}
