/*
 * Forwards a captured string and object to one of three static calls picked by kind, so the type
 * that second must have depends on kind.
 */
package app.braze.suppliers;

import com.braze.configuration.CachedConfigurationProvider;
import com.braze.storage.PushMaxDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class CachedValueSupplier implements Function0 {
    public final int kind;
    public final String first;
    public final Object second;

    public CachedValueSupplier(int kind, String first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CachedConfigurationProvider.d(this.second, this.first);
            case 1:
                // Here second must be a String[], while the default branch below needs a Long;
                // either cast fails with ClassCastException on a mismatch.
                return com.braze.models.outgoing.event.a_2.b(this.first, (String[]) this.second);
            default:
                return PushMaxDataStoreProvider$Companion.a(this.first, (Long) this.second);
        }
    }
}
