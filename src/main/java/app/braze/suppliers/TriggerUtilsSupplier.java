/*
 * Chooses among four static calls by the kind fixed at construction and returns the result:
 * BrazeConfig.Builder.b() for 0, c_2.b() for 1, BrazePushReceiver.Companion.k() for 2, and
 * Braze.Q() for any other kind.
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.BrazeConfig;
import com.braze.push.BrazePushReceiver;
import com.braze.triggers.utils.c_2;

import kotlin.jvm.functions.Function0;

public final class TriggerUtilsSupplier implements Function0 {
    public final int kind;

    public TriggerUtilsSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfig.Builder.b();
            case 1:
                return c_2.b();
            case 2:
                return BrazePushReceiver.Companion.k();
            default:
                return Braze.Q();
        }
    }
}
