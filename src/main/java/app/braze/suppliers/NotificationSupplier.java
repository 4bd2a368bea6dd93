/*
 * Returns the result of one of five static calls chosen by kind: BrazeConfigurationProvider.o()
 * for 0, l0_2.f() for 1, NotificationTrampolineActivity.c() for 2,
 * FeatureFlagsDataStoreProvider$Companion.a() for 3, and Braze.g1() for every other value. The
 * kind is final, so an instance always takes the same branch.
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.l0_2;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class NotificationSupplier implements Function0 {
    public final int kind;

    public NotificationSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.o();
            case 1:
                return l0_2.f();
            case 2:
                return NotificationTrampolineActivity.c();
            case 3:
                return FeatureFlagsDataStoreProvider$Companion.a();
            default:
                return Braze.g1();
        }
    }
}
