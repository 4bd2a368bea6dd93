/*
 * Two formatters selected by kind. Kind 0 gives a store's display name, or "(None)" for a null
 * store. Any other kind wraps a map in a MapHolder.
 */
package app.debug;

import app.registry.MapHolder;

import app.sdk.DistributionStore;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DistributionFormatter implements Function1 {
    public final int kind;

    public DistributionFormatter(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                DistributionStore distributionStore = (DistributionStore) obj;
                return distributionStore != null ? DebugMenuScreenKt.storeName(distributionStore) : "(None)";
            default:
                Map map = (Map) obj;
                return new MapHolder(map);
        }
    }
}
