/*
 * Calls one of three static methods with the stored string, chosen by kind.
 */
package app.startup;

import com.braze.images.DefaultBrazeImageLoader;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.storage.w2_2;

import kotlin.jvm.functions.Function0;

public final class StringThunk implements Function0 {
    public final String arg;
    public final int kind;

    /**
     * The constructor takes the string before the kind, unlike the sibling thunks, so callers must
     * pass arguments in that order.
     */
    public StringThunk(String arg, int kind) {
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default: {
                return com.braze.storage.w2_2.a(this.arg);
            }
            case 1: {
                return BrazeNotificationActionUtils.j(this.arg);
            }
            case 0: 
        }
        return DefaultBrazeImageLoader.m(this.arg);
    }
}
