/*
 * Returns, on each invoke, the result of BrazeConfigurationProvider.j() for kind 0, l0_2.d() for
 * kind 1, or Braze.e1() for any other kind; kind is final, so one instance always takes the same
 * branch.
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.l0_2;

import kotlin.jvm.functions.Function0;

public final class ConfigPathSupplier implements Function0 {
    public final int kind;

    public ConfigPathSupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.j();
            case 1:
                return l0_2.d();
            default:
                return Braze.e1();
        }
    }
}
