/*
 * A Function0 choosing a supplier by variant: 0 returns Unit, and 1, 2 or any other value return
 * the result of a static Braze-library call.
 */
package app.foryou2;

import com.braze.Braze;
import com.braze.push.BrazeNotificationUtils;
import com.braze.support.ValidationUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeValueProvider implements Function0 {
    /** Selects which supplier this instance runs. */
    public final int variant;

    public ComposeValueProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Only 0, 1 and 2 have their own cases; every other int falls through to default.
        switch (this.variant) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return BrazeNotificationUtils.m();
            case 2:
                return Braze.H0();
            default:
                return ValidationUtils.f();
        }
    }
}
