/*
 * Returns BrazeConfigurationProvider.k() for kind 0, l0_2.g() for kind 1, and
 * FeatureFlagsDataStoreProvider$Companion.d() for any other kind; since kind is final, each
 * instance returns from the same call every time.
 */
package app.braze.suppliers;

import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.l0_2;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class LocalStorageSupplier implements Function0 {
    public final int kind;

    public LocalStorageSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.k();
            case 1:
                return l0_2.g();
            default:
                return FeatureFlagsDataStoreProvider$Companion.d();
        }
    }
}
