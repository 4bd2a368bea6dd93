/*
 * Returns BrazeConfigurationProvider.p() for kind 0, l0_2.e() for kind 1,
 * PushDeliveryDataStoreProvider$Companion.a() for kind 2, and Braze.k1() for any other kind; the
 * kind is set once in the constructor, so repeated invokes on one instance call the same method.
 */
package app.braze.suppliers;

import com.braze.Braze;
import com.braze.configuration.BrazeConfigurationProvider;
import com.braze.managers.l0_2;
import com.braze.storage.PushDeliveryDataStoreProvider$Companion;

import kotlin.jvm.functions.Function0;

public final class PushDeliverySupplier implements Function0 {
    public final int kind;

    public PushDeliverySupplier(int kind) {
        this.kind = kind;
    }

    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return BrazeConfigurationProvider.p();
            case 1:
                return l0_2.e();
            case 2:
                return PushDeliveryDataStoreProvider$Companion.a();
            default:
                return Braze.k1();
        }
    }
}
