/*
 * Returns e_2.b() for kind 0 and ServerConfigDataStoreProvider$Companion.b() for kind 1; any other
 * kind makes no call and returns Unit.INSTANCE, so callers get a non-null result from that branch.
 */
package app.braze.suppliers;

import com.braze.configuration.e_2;
import com.braze.storage.ServerConfigDataStoreProvider$Companion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConfigProviderSupplier implements Function0 {
    public final int kind;

    public ConfigProviderSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return e_2.b();
            case 1:
                return ServerConfigDataStoreProvider$Companion.b();
            default:
                return Unit.INSTANCE;
        }
    }
}
