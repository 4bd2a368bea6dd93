/*
 * Kind selects a static no-argument call on the in-app message manager, InAppMessageHtmlBaseView
 * or BrazeNotificationFactory, made again on every invoke. Only 0 and 1 are exact, and any other
 * number falls through to the notification factory.
 */
package app.braze.ui;

import com.braze.push.BrazeNotificationFactory;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.jvm.functions.Function0;

public final class ManagerHtmlFactorySupplier implements Function0 {
    public final int kind;

    public ManagerHtmlFactorySupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.m();
            case 1:
                return InAppMessageHtmlBaseView.h();
            default:
                return BrazeNotificationFactory.a();
        }
    }
}
