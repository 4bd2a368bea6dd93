/*
 * Pairs DefaultInAppMessageViewWrapper.u() for kind 0 with PermissionUtils.c() for all remaining
 * kinds. It calls the chosen method afresh on each invoke and returns its result as a plain
 * Object.
 */
package app.braze.ui;

import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class ViewWrapperPermissionSupplier implements Function0 {
    public final int kind;

    public ViewWrapperPermissionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DefaultInAppMessageViewWrapper.u();
            default:
                return PermissionUtils.c();
        }
    }
}
