/*
 * Returns the result of one of two static calls for kinds 0 and 1; any other kind returns null.
 */
package app.braze.suppliers;

import app.hub.HubInvoker;
import app.invokers.HubInvokerHolder;

import com.braze.configuration.BrazeConfig;
import com.braze.push.BrazePushReceiver;

import kotlin.jvm.functions.Function0;

public final class ConfigBuilderSupplier implements Function0 {
    public final int kind;

    public ConfigBuilderSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfig.Builder.a();
            case 1:
                return BrazePushReceiver.Companion.v();
            default:
                // Reading the static field loads and initializes HubInvokerHolder if that has not
                // happened yet; the branch returns null either way.
                HubInvoker hubInvoker = HubInvokerHolder.instance;
                return null;
        }
    }
}
