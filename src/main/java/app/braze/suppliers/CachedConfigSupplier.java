/*
 * Picks one of three static calls by the kind fixed at construction and returns its result: kind 0
 * reads CachedConfigurationProvider.e(), kind 1 reads PushMaxDataStoreProvider$Companion.d(), and
 * any other kind reads Braze.X().
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.storage.PushMaxDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class CachedConfigSupplier implements Function0 {
    public final int kind;

    public CachedConfigSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CachedConfigurationProvider.e();
            case 1:
                return PushMaxDataStoreProvider$Companion.d();
            default:
                return Braze.X();
        }
    }
}
