/*
 * Returns the result of one of three static calls chosen by the kind fixed at construction:
 * BrazeConfigurationProvider.g() for 0, PushDeliveryDataStoreProvider$Companion.c() for 1, and
 * Braze.N0() for every other value.
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.storage.PushDeliveryDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class ConfigFlagSupplier implements Function0 {
    public final int kind;

    public ConfigFlagSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.g();
            case 1:
                return PushDeliveryDataStoreProvider$Companion.c();
            default:
                return Braze.N0();
        }
    }
}
