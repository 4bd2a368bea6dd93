/*
 * Kind 0 calls DefaultInAppMessageViewWrapper.t(), and any other kind goes to the l() method of
 * the notification style factory's Companion type. Either result is returned unchanged.
 */
package app.braze.ui;

import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class ViewWrapperStyleSupplier implements Function0 {
    public final int kind;

    public ViewWrapperStyleSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DefaultInAppMessageViewWrapper.t();
            default:
                return ((BrazeNotificationStyleFactory.Companion) null).l();
        }
    }
}
