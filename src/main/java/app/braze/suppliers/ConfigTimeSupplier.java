/*
 * Returns, on each invoke, BrazeConfigurationProvider.t() for kind 0, k0_2.b() for kind 1, and
 * Braze.U() for any other kind, including negative values.
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.k0_2;

import kotlin.jvm.functions.Function0;

public final class ConfigTimeSupplier implements Function0 {
    public final int kind;

    public ConfigTimeSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.t();
            case 1:
                return k0_2.b();
            default:
                return Braze.U();
        }
    }
}
