/*
 * Forwards the captured string to BrazeConfigurationProvider.r for kind 0 or to
 * FeatureFlagsDataStoreProvider$Companion.i for any other kind, returning that call's result.
 */
package app.braze.suppliers;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class FeatureFlagStringSupplier implements Function0 {
    public final int kind;
    public final String value;

    /**
     * The string comes first in the constructor and the kind second.
     */
    public FeatureFlagStringSupplier(String value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.r(this.value);
            default:
                return FeatureFlagsDataStoreProvider$Companion.i(this.value);
        }
    }
}
