package app.compose.content;

import com.braze.push.BrazeNotificationFactory;
import com.braze.support.BrazeImageUtils;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.jvm.functions.Function0;

/**
 * Returns a default chosen by index, without reading any input. Index 0 yields
 * ThemeDefaults.defaultValue. Indices 1, 2 and 3, and all other values, each return the result of
 * a different no-argument static call on the in-app message manager, HTML view, notification
 * factory and image utility classes, in that order.
 */
public final class DefaultsProvider implements Function0 {
    public final int index;

    public DefaultsProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                {
                    float minSize = SizeDefaults.minSize;
                    return ThemeDefaults.defaultValue;
                }
            case 1:
                return BrazeInAppMessageManager.f();
            case 2:
                return InAppMessageHtmlBaseView.a();
            case 3:
                return BrazeNotificationFactory.Companion.b();
            default:
                return BrazeImageUtils.o();
        }
    }
}
