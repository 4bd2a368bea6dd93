/*
 * Kind 0 returns DefaultInAppMessageViewWrapper.d(), and every other kind returns
 * PermissionUtils.i(). Kind is fixed at construction, so an instance takes the same branch on each
 * invoke.
 */
package app.braze.ui;

import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;

import kotlin.jvm.functions.Function0;

public final class ViewWrapperOrPermissionSupplier implements Function0 {
    public final int kind;

    public ViewWrapperOrPermissionSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DefaultInAppMessageViewWrapper.d();
            default:
                return PermissionUtils.i();
        }
    }
}
