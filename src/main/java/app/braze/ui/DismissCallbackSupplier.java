/*
 * Three-way Function0 whose kind chooses between the view wrapper's dismiss-callback class,
 * Braze.x1() and PermissionUtils.k(). Each invoke makes the call again and returns its result
 * untouched, and unknown kinds take the PermissionUtils branch.
 */
package app.braze.ui;

import com.braze.Braze;
import com.braze.support.PermissionUtils;
import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1;

import kotlin.jvm.functions.Function0;

public final class DismissCallbackSupplier implements Function0 {
    public final int kind;

    public DismissCallbackSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DefaultInAppMessageViewWrapper$open$4$dismissInAppMessageCallback$1.a();
            case 1:
                return Braze.x1();
            default:
                return PermissionUtils.k();
        }
    }
}
