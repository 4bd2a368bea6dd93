/*
 * Returns the result of one of five static calls selected by kind: BrazeConfigurationProvider.s()
 * for 0, l0_2.i() for 1, NotificationTrampolineActivity.e() for 2,
 * FeatureFlagsDataStoreProvider$Companion.j() for 3, and Braze.a1() for every other value,
 * negative ones included.
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.l0_2;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class RuntimeSupplier implements Function0 {
    public final int kind;

    public RuntimeSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.s();
            case 1:
                return l0_2.i();
            case 2:
                return NotificationTrampolineActivity.e();
            case 3:
                return FeatureFlagsDataStoreProvider$Companion.j();
            default:
                return Braze.a1();
        }
    }
}
