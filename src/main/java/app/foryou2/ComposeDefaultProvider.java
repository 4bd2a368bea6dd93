/*
 * A Function0 whose invoke chooses a supplier by variant: 0 returns Unit, and every other value
 * returns the result of a static Braze-library call.
 */
package app.foryou2;

import com.braze.support.ReflectionUtils;
import com.braze.ui.inappmessage.InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeDefaultProvider implements Function0 {
    /** Selects which supplier this instance runs. */
    public final int variant;

    public ComposeDefaultProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched; every other variant, negatives included, reaches the default
        // branch.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return InAppMessageBackEventHandler$1$inAppMessageBackAnimationCallback$1.b();
            default:
                return ReflectionUtils.c();
        }
    }
}
