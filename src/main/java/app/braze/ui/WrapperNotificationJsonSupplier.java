/*
 * Dispatches on kind to DefaultInAppMessageViewWrapper.g(), BrazeNotificationUtils.M() or
 * JsonUtils.b(). Kinds other than 0 and 1 fall to the JSON method, and each invoke repeats the
 * chosen call instead of reusing an earlier result.
 */
package app.braze.ui;

import com.braze.push.BrazeNotificationUtils;
import com.braze.support.JsonUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class WrapperNotificationJsonSupplier implements Function0 {
    public final int kind;

    public WrapperNotificationJsonSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DefaultInAppMessageViewWrapper.g();
            case 1:
                return BrazeNotificationUtils.M();
            default:
                return JsonUtils.b();
        }
    }
}
