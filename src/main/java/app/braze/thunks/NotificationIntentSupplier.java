/*
 * Defers one of four static calls through Kotlin's Function0, chosen by the constructor's
 * selector: 0 calls c1_2.b(), 1 calls DefaultInAppMessageViewWrapper.a(), 2 calls
 * BrazeNotificationUtils.u(), and 3 or any other unmatched value calls IntentUtils.a(), so no
 * selector fails.
 */
package app.braze.thunks;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.IntentUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class NotificationIntentSupplier implements Function0 {
    public final int selector;

    public NotificationIntentSupplier(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return com.braze.managers.c1_2.b();
            case 1:
                return DefaultInAppMessageViewWrapper.a();
            case 2:
                return BrazeNotificationUtils.u();
            default:
                return IntentUtils.a();
        }
    }
}
