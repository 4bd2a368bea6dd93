/*
 * Same two-branch shape, pairing BrazeInAppMessageManager.P() for kind 0 with w2_2.d() for every
 * other kind. The result is returned as a plain Object.
 */
package app.braze.ui;

import com.braze.storage.w2_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ManagerStorageSupplier implements Function0 {
    public final int kind;

    public ManagerStorageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.P();
            default:
                return w2_2.d();
        }
    }
}
