/*
 * Supplies one of six values chosen by id. Id 0 yields the boxed float 1.0. Ids 1 to 4, and every
 * id of 5 or more, return the results of static calls on Braze classes. The call is made again
 * each time invoke runs, so nothing is cached here.
 */
package app.compose.content;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.push.NotificationTrampolineActivity;
import com.braze.storage.FeatureFlagsDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class DefaultConfigProvider implements Function0 {
    public final int id;

    public DefaultConfigProvider(int id) {
        this.id = id;
    }

    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Float.valueOf(1.0f);
            case 1:
                return BrazeConfigurationProvider.i();
            case 2:
                return com.braze.managers.l0_2.h();
            case 3:
                return NotificationTrampolineActivity.g();
            case 4:
                return FeatureFlagsDataStoreProvider$Companion.e();
            // Any id of 5 or more falls through to this call.
            default:
                return Braze.A();
        }
    }
}
