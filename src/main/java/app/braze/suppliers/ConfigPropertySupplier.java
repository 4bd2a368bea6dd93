/*
 * Dispatches on the final kind field to one of three static calls and returns its result:
 * BrazeConfigurationProvider.m() for 0, BrazePushReceiver.Companion.x() for 1, and Braze.q0() for
 * any other value.
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class ConfigPropertySupplier implements Function0 {
    public final int kind;

    public ConfigPropertySupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.m();
            case 1:
                return BrazePushReceiver.Companion.x();
            default:
                return Braze.q0();
        }
    }
}
