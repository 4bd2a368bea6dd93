/*
 * Chooses by kind between DefaultInAppMessageViewWrapper.v() and BrazeNotificationUtils.f(). Only
 * kind 0 reaches the view wrapper, and any other value, such as 1 or -1, calls the notification
 * method.
 */
package app.braze.ui;

import com.braze.push.BrazeNotificationUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class ViewWrapperOrNotificationSupplier implements Function0 {
    public final int kind;

    public ViewWrapperOrNotificationSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DefaultInAppMessageViewWrapper.v();
            default:
                return BrazeNotificationUtils.f();
        }
    }
}
