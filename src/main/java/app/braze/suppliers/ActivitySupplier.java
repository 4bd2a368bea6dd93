/*
 * Returns the result of one of four static calls, selected by the kind given to the constructor;
 * kinds 0 to 2 each map to their own call, and any other value, including negatives, falls through
 * to Braze.S0().
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class ActivitySupplier implements Function0 {
    public final int kind;

    public ActivitySupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.u();
            case 1:
                return NotificationTrampolineActivity.b();
            case 2:
                return FeatureFlagsDataStoreProvider$Companion.c();
            default:
                return Braze.S0();
        }
    }
}
