/*
 * Returns BrazeConfigurationProvider.q() for kind 0, ViewUtils.c() for kind 1,
 * PushMaxDataStoreProvider$Companion.b() for kind 2, and Braze.t() for any other kind, calling the
 * chosen method afresh on each invoke rather than caching its result.
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.storage.PushMaxDataStoreProvider$Companion;
import com.braze.ui.support.ViewUtils;

import kotlin.jvm.functions.Function0;

public final class ViewUtilsSupplier implements Function0 {
    public final int kind;

    public ViewUtilsSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.q();
            case 1:
                return ViewUtils.c();
            case 2:
                return PushMaxDataStoreProvider$Companion.b();
            default:
                return Braze.t();
        }
    }
}
