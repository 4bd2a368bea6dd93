/*
 * Selects one of five static calls by the kind fixed at construction and returns its result; kinds
 * 0 through 3 map to BrazeConfigurationProvider.n(), k0_2.g(), BrazePushReceiver.Companion.b() and
 * FeatureFlagsDataStoreProvider$Companion.h() in that order, and every other kind goes to
 * Braze.B1().
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.k0_2;
import com.braze.push.BrazePushReceiver;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class ConfigurationSupplier implements Function0 {
    public final int kind;

    public ConfigurationSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.n();
            case 1:
                return k0_2.g();
            case 2:
                return BrazePushReceiver.Companion.b();
            case 3:
                return FeatureFlagsDataStoreProvider$Companion.h();
            default:
                return Braze.B1();
        }
    }
}
