/*
 * Two-way Function0: kind 0 returns BrazeInAppMessageManager.E(), and every other value, negatives
 * included, returns v1_2.c(), with the call repeated on each invoke.
 */
package app.braze.ui;

import com.braze.storage.v1_2;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import kotlin.jvm.functions.Function0;

public final class ManagerOrStorageSupplier implements Function0 {
    public final int kind;

    public ManagerOrStorageSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.E();
            default:
                return v1_2.c();
        }
    }
}
