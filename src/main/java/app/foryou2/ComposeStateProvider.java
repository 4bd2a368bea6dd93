/*
 * A Function0 that chooses among four suppliers by variant. Variant 0 passes Boolean.FALSE to a
 * Compose runtime call, and the other variants return static Braze-library results.
 */
package app.foryou2;

import com.braze.Braze;
import com.braze.managers.h0_2;
import com.braze.push.BrazeNotificationUtils;

import kotlin.jvm.functions.Function0;

public final class ComposeStateProvider implements Function0 {
    /** Selects which supplier this instance runs. */
    public final int variant;

    public ComposeStateProvider(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 1 and 2 are matched explicitly; any other value, including negatives, runs the
        // default branch.
        switch (this.variant) {
            case 0:
                return androidx.compose.runtime.l_2.g(Boolean.FALSE);
            case 1:
                return h0_2.b();
            case 2:
                return BrazeNotificationUtils.L();
            default:
                return Braze.j0();
        }
    }
}
