/*
 * Argument-free supplier: invoke maps kind to one of five static or companion calls and returns
 * the result unchanged.
 */
package app.startup;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.storage.y_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import com.braze.ui.inappmessage.views.InAppMessageHtmlBaseView;

import kotlin.jvm.functions.Function0;

public final class NoArgThunk implements Function0 {
    public final int kind;

    public NoArgThunk(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 1 to 3 have their own cases and kind 0 falls through to the final return. Any
        // other value, including negatives, takes the default.
        switch (this.kind) {
            default: {
                return y_2.a();
            }
            case 3: {
                return ((BrazeNotificationStyleFactory.Companion) null).s();
            }
            case 2: {
                return InAppMessageHtmlBaseView.d();
            }
            case 1: {
                return BrazeInAppMessageManager.s();
            }
            case 0: 
        }
        return DefaultBrazeImageLoader.o();
    }
}
