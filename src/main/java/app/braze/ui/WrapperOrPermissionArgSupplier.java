/*
 * Carries an int argument into one of two static calls: kind 0 passes it to the view wrapper's k,
 * and any other kind passes it to PermissionUtils.b.
 */
package app.braze.ui;

import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class WrapperOrPermissionArgSupplier implements Function0 {
    public final int argument;
    public final int kind;

    /**
     * Takes argument before kind, the reverse of ActivityStorageSupplier and ArgSupplier; swapping
     * the two silently selects the wrong branch and value.
     */
    public WrapperOrPermissionArgSupplier(int argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DefaultInAppMessageViewWrapper.k(argument);
            default:
                return PermissionUtils.b(argument);
        }
    }
}
