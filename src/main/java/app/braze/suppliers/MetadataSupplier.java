/*
 * Chooses among five static calls by the kind fixed at construction: 0 reads
 * CachedConfigurationProvider.a(), 1 reads n_2.b(), 2 reads ViewUtils.g(), 3 reads
 * SdkMetadataDataStoreProvider$Companion.a(), and any other value, negative ones included, reads
 * Braze.v(); invoke returns the chosen call's result.
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.CachedConfigurationProvider;
import com.braze.managers.n_2;
import com.braze.storage.SdkMetadataDataStoreProvider$Companion;
import com.braze.ui.support.ViewUtils;

import kotlin.jvm.functions.Function0;

public final class MetadataSupplier implements Function0 {
    public final int kind;

    public MetadataSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return CachedConfigurationProvider.a();
            case 1:
                return n_2.b();
            case 2:
                return ViewUtils.g();
            case 3:
                return SdkMetadataDataStoreProvider$Companion.a();
            default:
                return Braze.v();
        }
    }
}
