/*
 * Picks by kind between a manager call, a mapper field of ForYouSkeletonMappers and BrazeUser.I().
 * Kind 1 returns the field's current reference rather than a freshly computed value, and kinds
 * above 1 or below 0 call BrazeUser.
 */
package app.braze.ui;

import com.braze.BrazeUser;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;
import app.foryou3.ForYouSkeletonMappers;

import kotlin.jvm.functions.Function0;

public final class BrazeUserSupplier implements Function0 {
    public final int kind;

    public BrazeUserSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BrazeInAppMessageManager.d0();
            case 1:
                return ForYouSkeletonMappers.hotBetMapper;
            default:
                return BrazeUser.I();
        }
    }
}
